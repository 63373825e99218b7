/*
 * Pairs a required and an optional category drawer provider under an optional label with a shared
 * highlight colour, and passes clicked articles to the given listener.
 */
package com.quavaren.wtop.ui.home.holders

import com.quavaren.hubbard.data.api.LayoutPostArticle
import com.quavaren.wtop.ui.home.CategoryDrawerProvider
import kotlinx.coroutines.flow.StateFlow

data class CategoryDrawerDuo(
    val label: String?,
    val item1: CategoryDrawerProvider,
    val item2: CategoryDrawerProvider?,
    val highlightColor: StateFlow<Int>,
    private val clickListener: (LayoutPostArticle) -> Unit
) {
    fun onPostClicked(article: LayoutPostArticle) {
        clickListener.invoke(article)
    }
}
