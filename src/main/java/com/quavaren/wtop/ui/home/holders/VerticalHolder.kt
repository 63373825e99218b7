/*
 * Shows a vertical drawer of articles or videos. bind takes the article list from a PostLayout or
 * a MediaLayout, then matches a list of child row bindings to it, reusing rows where it can. Rows
 * are ItemPostVerticalBinding for post drawers and ItemVideoVerticalBinding for media drawers.
 * cleanContentViews drops every row when the drawer kind differs from the previous bind, so reused
 * rows match the drawer kind. Each row gets a newly built provider object that forwards save,
 * share and click actions for its article to HomeViewModel.
 */
package com.quavaren.wtop.ui.home.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.Drawer.Layout.MediaLayout
import com.quavaren.hubbard.data.api.Drawer.Layout.PostLayout
import com.quavaren.hubbard.data.api.LayoutPostArticle
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.wtop.databinding.ItemDrawerVerticalContainerBinding
import com.quavaren.wtop.databinding.ItemPostVerticalBinding
import com.quavaren.wtop.databinding.ItemVideoVerticalBinding
import com.quavaren.wtop.ui.home.HomeViewModel
import com.quavaren.wtop.ui.home.PostDrawerProvider
import com.quavaren.wtop.ui.home.VideoDrawerProvider

import kotlinx.coroutines.flow.StateFlow

private typealias AnyLayout = Drawer.Layout
class VerticalHolder(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    internal val homeViewModel: HomeViewModel,
    private val containerBinding: ItemDrawerVerticalContainerBinding
) : BaseViewHolder(containerBinding) {

    /**
     * Post providers read this when they are built, which is why bind sets it before the rows are
     * updated.
     */
    internal var isCategoryShown = false
    /**
     * Whether the previous bind was a MediaLayout. It starts false, which matches the empty row
     * list, so a first post drawer clears nothing.
     */
    private var lastBindMedia = false

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Row bindings, kept in the same order and count as the children of listVerticalItems.
     */
    private val contentBindings = mutableListOf<ViewDataBinding>()

    override fun bind(item: Any) {
        if (item is AnyLayout) {
            isCategoryShown = (item as? PostLayout)?.isCategoryShownOnArticles ?: false
            // Must run before updateContentViews so that a post row is never reused for a video,
            // or a video row for a post.
            cleanContentViews(item is MediaLayout)
            updateContentViews(
                drawer = item,
                items = extractArticles(item)
            )
            super.bind(item.title ?: "")
        } else {
            super.bind("")
        }
    }

    private fun onPostClicked(post: LayoutPostArticle) {
        homeViewModel.onPostClicked(post)
    }

    /**
     * Any layout other than MediaLayout or PostLayout throws IllegalArgumentException.
     */
    private fun extractArticles(drawerLayout: AnyLayout): List<LayoutPostArticle> {
        return when (drawerLayout) {
            is MediaLayout -> drawerLayout.objects
            is PostLayout -> drawerLayout.objects
            else -> throw IllegalArgumentException("Missing drawer type")
        }
    }

    /**
     * Chooses the provider by the row's binding class, not by the drawer, so it relies on the rows
     * having been inflated for the current drawer kind.
     */
    private fun createItemForBinding(binding: ViewDataBinding, post: LayoutPostArticle): Any {
        return when (binding) {
            is ItemVideoVerticalBinding -> createVideoItemForBinding(post)
            is ItemPostVerticalBinding -> createPostItemForBinding(post)
            else -> throw IllegalArgumentException("Missing drawer type")
        }
    }

    private fun inflateBinding(
        drawer: AnyLayout,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewDataBinding {
        return when (drawer) {
            is MediaLayout -> ItemVideoVerticalBinding.inflate(layoutInflater, parent, false)
            is PostLayout -> ItemPostVerticalBinding.inflate(layoutInflater, parent, false)
            else -> throw IllegalArgumentException("Missing drawer type")
        }
    }

    private fun cleanContentViews(isMediaLayout: Boolean) {
        if (lastBindMedia != isMediaLayout) {
            lastBindMedia = isMediaLayout
            containerBinding.listVerticalItems.removeAllViews()
            contentBindings.clear()
        }
    }

    private fun updateContentViews(drawer: AnyLayout, items: List<LayoutPostArticle>) {
        val newSize = items.size
        val oldSize = contentBindings.size
        // Example: with 4 rows and 6 items, the 4 rows are rebound and 2 new rows are inflated for
        // the drawer kind. With 6 rows and 4 items, 2 views are removed starting at index 4 and
        // their bindings are dropped.
        if (oldSize <= newSize) {
            // Update existing bindings and add any new ones if necessary
            for (index in 0 until oldSize) {
                updateContentBinding(contentBindings[index], items[index])
            }
            for (index in oldSize until newSize) {
                val binding = inflateBinding(drawer, layoutInflater, containerBinding.listVerticalItems).also {
                    // The lifecycle owner lets the StateFlow properties of the provider, such as
                    // isSaved and highlightColor, drive the row's layout expressions.
                    it.lifecycleOwner = lifecycleOwner
                }
                contentBindings += binding
                containerBinding.listVerticalItems.addView(binding.root)
                updateContentBinding(binding, items[index])
            }
        } else {
            // The new set has shrunk. Update what we can and remove the rest.
            for (index in 0 until newSize) {
                updateContentBinding(contentBindings[index], items[index])
            }
            containerBinding.listVerticalItems.removeViews(newSize, oldSize - newSize)
            contentBindings.subList(newSize, oldSize).clear()
        }
    }

    private fun updateContentBinding(binding: ViewDataBinding, post: LayoutPostArticle) {
        // Replaces any earlier listener, so a reused row opens the article it now shows.
        binding.root.setOnClickListener { onPostClicked(post) }
        // Data binding variable id of the item layouts' provider variable
        binding.setVariable(3, createItemForBinding(binding, post))
        // Applies the new provider immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    private fun createVideoItemForBinding(post: LayoutPostArticle): Any {
        return object : VideoDrawerProvider {
            /**
             * Video rows have no label, and their next and previous controls are disabled and do
             * nothing. isSaved is fetched from the view model once per provider.
             */
            override val label: Nothing? = null
            override val video: LayoutPostArticle = post
            override val isSaved: StateFlow<Boolean> = homeViewModel.isSavedStory(post)
            override fun onShareClicked() = homeViewModel.onShareClicked(post)
            override fun onSaveClicked(isSelected: Boolean) = homeViewModel.onSaveStoryClicked(post, isSelected)
            override val isNextEnabled: Boolean = false
            override val isPreviousEnabled: Boolean = false
            override fun onNextClicked() { /* Empty */ }
            override fun onPreviousClicked() { /* Empty */ }
            override val highlightColor: StateFlow<Int> = homeViewModel.highlightColor
        }
    }

    private fun createPostItemForBinding(post: LayoutPostArticle): Any {
        return object : PostDrawerProvider {
            override val label: Nothing? = null
            override val article: LayoutPostArticle = post
            override val isSaved: StateFlow<Boolean> = homeViewModel.isSavedStory(post)
            override fun onShareClicked() = homeViewModel.onShareClicked(post)
            override fun onSaveClicked(isSelected: Boolean) = homeViewModel.onSaveStoryClicked(post, isSelected)
            /**
             * This getter reads highlightColor from the view model on every access, while the
             * video provider stores it once when it is built.
             */
            override val highlightColor: StateFlow<Int>
                get() = homeViewModel.highlightColor
            /**
             * Copies the holder's flag when the provider is built. Every bind rebuilds the
             * providers for all rows, so the value stays current.
             */
            override val isCategoryShown = this@VerticalHolder.isCategoryShown
        }
    }
}
