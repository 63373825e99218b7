/*
 * Basic category row backed by the home view model, which supplies the shared highlight color and
 * handles see-all clicks.
 */
package com.quavaren.wtop.ui.home

import com.quavaren.hubbard.data.api.LayoutCategoryArticle

import kotlinx.coroutines.flow.StateFlow

data class SimpleCategoryProvider(
    override val category: LayoutCategoryArticle,
    private val homeViewModel: HomeViewModel
) : CategoryDrawerProvider {
    /**
     * This is read from the view model on each access rather than stored.
     */
    override val highlightColor: StateFlow<Int?>
        get() = homeViewModel.highlightColor

    override fun onSeeAllClicked() {
        homeViewModel.onCategoryClicked(category)
    }
}
