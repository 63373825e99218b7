/*
 * Wraps one SavedStory for a list row. Share and save taps go to SavedPostsViewModel, which also
 * supplies the row's saved state, and DIFF_CALLBACK matches rows across list updates.
 */
package com.quavaren.wtop.ui.news

import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.hll.SavedStory
import kotlinx.coroutines.flow.StateFlow

class SavedStoryProvider(
    val savedStory: SavedStory,
    private val viewModel: SavedPostsViewModel
) {

    /**
     * Requested once, when the provider is built, so this one flow serves the row for the
     * provider's lifetime.
     */
    val isSaved: StateFlow<Boolean> = viewModel.isSavedStory(savedStory)

    fun onShareClicked() = viewModel.onShareClicked(savedStory)

    fun onSaveClicked(isSelected: Boolean) = viewModel.onSaveStoryClicked(savedStory, isSelected)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SavedStoryProvider>() {
            override fun areItemsTheSame(
                oldItem: SavedStoryProvider,
                newItem: SavedStoryProvider
            ): Boolean = oldItem.savedStory.id.toInt() == newItem.savedStory.id.toInt()

            override fun areContentsTheSame(
                oldItem: SavedStoryProvider,
                newItem: SavedStoryProvider
            ): Boolean = oldItem.savedStory == newItem.savedStory
        }
    }
}
