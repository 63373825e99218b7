/*
 * Contract for a video carousel item: its article, optional label, navigation flags, saved and
 * highlight flows, and click handlers. The shared diff callback lets a list adapter decide
 * identity and content changes for any implementation.
 */
package com.quavaren.wtop.ui.home

import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.api.LayoutPostArticle
import kotlinx.coroutines.flow.StateFlow

interface VideoDrawerProvider {
    val label: String?
    val video: LayoutPostArticle
    val isPreviousEnabled: Boolean
    val isNextEnabled: Boolean
    val isSaved: StateFlow<Boolean>
    val highlightColor: StateFlow<Int>
    fun onShareClicked()
    fun onSaveClicked(isSelected: Boolean)
    fun onNextClicked()
    fun onPreviousClicked()

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<VideoDrawerProvider> = object : DiffUtil.ItemCallback<VideoDrawerProvider>() {

            // Same item when ids match, or by link when neither video has an id
            override fun areItemsTheSame(
                oldItem: VideoDrawerProvider,
                newItem: VideoDrawerProvider
            ) = oldItem.video.id != null && oldItem.video.id == newItem.video.id ||
                    oldItem.video.id == null && newItem.video.id == null && oldItem.video.link == newItem.video.link

            // Only the label, the video and the two navigation flags are compared; the saved and
            // highlight flows are left out of this check.
            override fun areContentsTheSame(
                oldItem: VideoDrawerProvider,
                newItem: VideoDrawerProvider
            ) = oldItem.label == newItem.label && oldItem.video == newItem.video && oldItem.isPreviousEnabled == newItem.isPreviousEnabled && oldItem.isNextEnabled == newItem.isNextEnabled
        }
    }
}
