/*
 * Holds the state of one podcast episode row and lets its previous and next buttons scroll the
 * owning RecyclerView by one position. The row also carries a DiffUtil callback that a list
 * adapter can use to compare rows.
 */
package com.quavaren.wtop.ui.home

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.quavaren.hubbard.data.api.LayoutPodcastEpisode

import kotlinx.coroutines.flow.StateFlow

data class PodcastEpisodeDrawerProvider(
    val episode: LayoutPodcastEpisode,
    val isPreviousEnabled: Boolean,
    val isNextEnabled: Boolean,
    val highlightColor: StateFlow<Int?>,
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val homeViewModel: HomeViewModel,
) {
    /**
     * Only the flag guards the move, and position is the value captured at construction. For
     * example, a row built at position 3 always scrolls to 4.
     */
    fun onNextClicked() {
        if (isNextEnabled) {
            recyclerView.smoothScrollToPosition(position + 1)
        }
    }

    fun onPreviousClicked() {
        if (isPreviousEnabled) {
            recyclerView.smoothScrollToPosition(position - 1)
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PodcastEpisodeDrawerProvider> = object : DiffUtil.ItemCallback<PodcastEpisodeDrawerProvider>() {
            override fun areItemsTheSame(oldItem: PodcastEpisodeDrawerProvider, newItem: PodcastEpisodeDrawerProvider): Boolean {
                return oldItem.episode.id == newItem.episode.id
            }

            override fun areContentsTheSame(oldItem: PodcastEpisodeDrawerProvider, newItem: PodcastEpisodeDrawerProvider): Boolean {
                // Data class equality also compares the recyclerView, position, view model and
                // flow. A row whose position shifted therefore counts as changed.
                return oldItem == newItem
            }
        }
    }
}
