/*
 * Groups up to three post drawer providers under an optional label with a shared highlight colour,
 * forwards clicked articles, and reports whether a checked slot has a category.
 */
package com.quavaren.wtop.ui.home.holders

import com.quavaren.hubbard.data.api.LayoutPostArticle
import com.quavaren.wtop.ui.home.PostDrawerProvider
import com.quavaren.wtop.ui.home.isCategoryAvailable
import kotlinx.coroutines.flow.StateFlow

data class PostDrawerTrio(
    val label: String?,
    val item1: PostDrawerProvider,
    val item2: PostDrawerProvider?,
    val item3: PostDrawerProvider?,
    val highlightColor: StateFlow<Int>,
    private val isWithParent: Boolean,
    private val clickListener: (LayoutPostArticle) -> Unit
) {
    fun onPostClicked(article: LayoutPostArticle) {
        clickListener(article)
    }

    fun isSpaceForCategory(): Boolean {
        // With a parent only item2 and item3 are checked, otherwise item1 and item2.
        return if (isWithParent) {
            item2.isCategoryAvailable() || item3.isCategoryAvailable()
        } else {
            item1.isCategoryAvailable() || item2.isCategoryAvailable()
        }
    }
}
