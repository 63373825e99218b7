/*
 * Post row model for one article that sends share and save clicks to the HomeViewModel and reads
 * the shared highlight color from it.
 */
package com.quavaren.wtop.ui.home

import com.quavaren.hubbard.data.api.LayoutPostArticle
import kotlinx.coroutines.flow.StateFlow

data class SimplePostProvider(
    override val article: LayoutPostArticle,
    override val isSaved: StateFlow<Boolean>,
    private val homeViewModel: HomeViewModel,
    override val isCategoryShown: Boolean,
    override val label: String? = null
) : PostDrawerProvider {
    /**
     * Asks the view model for this article's saved-state flow and leaves the label null.
     */
    constructor(article: LayoutPostArticle, homeViewModel: HomeViewModel, isCategoryShown: Boolean) : this(article, homeViewModel.isSavedStory(article), homeViewModel, isCategoryShown)

    /**
     * Read from the view model on each access, so it is not part of the data class's equality.
     */
    override val highlightColor: StateFlow<Int>
        get() = homeViewModel.highlightColor

    override fun onShareClicked() {
        homeViewModel.onShareClicked(article)
    }

    override fun onSaveClicked(isSelected: Boolean) {
        homeViewModel.onSaveStoryClicked(article, isSelected)
    }
}
