/*
 * Defines what a category row on the home list exposes: a category, an observable highlight color
 * and a see-all action, along with a DiffUtil callback for comparing rows.
 */
package com.quavaren.wtop.ui.home

import androidx.recyclerview.widget.DiffUtil

import com.quavaren.hubbard.data.api.LayoutCategoryArticle

import kotlinx.coroutines.flow.StateFlow

interface CategoryDrawerProvider {
    val category: LayoutCategoryArticle

    val highlightColor: StateFlow<Int?>

    fun onSeeAllClicked()

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CategoryDrawerProvider> = object : DiffUtil.ItemCallback<CategoryDrawerProvider>() {
            override fun areItemsTheSame(oldItem: CategoryDrawerProvider, newItem: CategoryDrawerProvider): Boolean {
                // Rows count as the same item when their category urls match, even if other fields
                // changed.
                return oldItem.category.url == newItem.category.url
            }

            override fun areContentsTheSame(oldItem: CategoryDrawerProvider, newItem: CategoryDrawerProvider): Boolean {
                return oldItem.category == newItem.category
            }
        }
    }
}
