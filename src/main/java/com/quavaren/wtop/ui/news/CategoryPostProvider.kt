/*
 * Wraps one Post for a category list, exposing its media and saved state as StateFlows taken from
 * CategoryViewModel and passing share and save clicks back to that view model. The secondary
 * constructor builds the flows, and DIFF_CALLBACK compares wrappers so a RecyclerView list adapter
 * can tell moved items from changed ones. Collecting media also writes the media URL into the
 * wrapped post's image field.
 */
package com.quavaren.wtop.ui.news

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.quavaren.wtop.data.Post
import com.quavaren.wtop.data.PostMedia
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

data class CategoryPostProvider(
    val post: Post,
    val media: StateFlow<PostMedia?>,
    val isSaved: StateFlow<Boolean>,
    val isCategoryShown: Boolean,
    private val categoryViewModel: CategoryViewModel
) {
    /**
     * The media flow starts only on its first collector, lives in viewModelScope and holds null
     * until media arrives. Each emission sets post.image, to null when the media is null.
     * isCategoryShown is always false here.
     */
    constructor(post: Post, categoryViewModel: CategoryViewModel): this(
        post = post,
        media = categoryViewModel.getMediaForPost(post).onEach { post.image = it?.url }.stateIn(
            categoryViewModel.viewModelScope,
            SharingStarted.Lazily,
            null
        ),
        isSaved = categoryViewModel.isSavedStory(post),
        isCategoryShown = false,
        categoryViewModel = categoryViewModel,
    )

    fun onShareClicked() {
        categoryViewModel.onShareClicked(post)
    }

    fun onSaveClicked(isSelected: Boolean) {
        categoryViewModel.onSaveStoryClicked(post, isSelected)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CategoryPostProvider>() {
            override fun areItemsTheSame(
                oldItem: CategoryPostProvider,
                newItem: CategoryPostProvider
            ): Boolean {
                // Posts match by equal non-null id, or by equal link when both ids are null. For
                // example, ids 7 and 7 match, null and null with the same link match, and null and
                // 7 never match.
                return (oldItem.post.id != null && oldItem.post.id == newItem.post.id) || (oldItem.post.id == null && newItem.post.id == null && oldItem.post.link == newItem.post.link)
            }

            override fun areContentsTheSame(
                oldItem: CategoryPostProvider,
                newItem: CategoryPostProvider
            ): Boolean {
                // The current media values are compared rather than the StateFlow objects, so a
                // wrapper whose media has loaded since the last list differs from one that is
                // still null.
                return oldItem.post == newItem.post &&
                        oldItem.isCategoryShown == newItem.isCategoryShown &&
                        oldItem.media.value == newItem.media.value
            }
        }
    }
}
