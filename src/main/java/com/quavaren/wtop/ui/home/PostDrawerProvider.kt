package com.quavaren.wtop.ui.home

import androidx.recyclerview.widget.DiffUtil

import com.quavaren.hubbard.data.api.LayoutPostArticle

import kotlinx.coroutines.flow.StateFlow

/**
 * Defines what a post row on the home list exposes: the article, a label, a highlight color, an
 * observable saved state, and save and share actions. A DiffUtil callback matches rows by article
 * id, or by link when neither row has an id.
 */
interface PostDrawerProvider {
    val article: LayoutPostArticle

    val highlightColor: StateFlow<Int?>

    val label: String?

    val isCategoryShown: Boolean

    val isSaved: StateFlow<Boolean>

    fun onSaveClicked(isSelected: Boolean)

    fun onShareClicked()

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PostDrawerProvider> = object : DiffUtil.ItemCallback<PostDrawerProvider>() {
            // Same item when ids match, or when neither has an id and the links match
            override fun areItemsTheSame(oldItem: PostDrawerProvider, newItem: PostDrawerProvider): Boolean {
                // Two items with null ids and the same link match. An item with id 5 and one with
                // a null id never match, even when their links are equal.
                return (oldItem.article.id != null && oldItem.article.id == newItem.article.id) ||
                        (oldItem.article.id == null && newItem.article.id == null && oldItem.article.link == newItem.article.link)
            }

            override fun areContentsTheSame(oldItem: PostDrawerProvider, newItem: PostDrawerProvider): Boolean {
                return oldItem.article == newItem.article
            }
        }
    }
}
