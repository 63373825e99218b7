/*
 * Video carousel item model. Share and save clicks go to the HomeViewModel, while the next and
 * previous clicks scroll the RecyclerView relative to this item's stored position. Its diff
 * callback uses the VideoDrawerProvider identity rule and compares contents with data class
 * equality.
 */
package com.quavaren.wtop.ui.home

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.data.api.LayoutPostArticle
import kotlinx.coroutines.flow.StateFlow

data class SimpleVideoProvider(
    override val label: String?,
    override val video: LayoutPostArticle,
    override val isSaved: StateFlow<Boolean>,
    override val isPreviousEnabled: Boolean,
    override val isNextEnabled: Boolean,
    override val highlightColor: StateFlow<Int>,
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val homeViewModel: HomeViewModel
) : VideoDrawerProvider {

    override fun onShareClicked() {
        homeViewModel.onShareClicked(video)
    }

    override fun onSaveClicked(isSelected: Boolean) {
        homeViewModel.onSaveStoryClicked(video, isSelected)
    }

    override fun onNextClicked() {
        // Scrolls to the item after this one; for example, position 3 scrolls to 4.
        recyclerView.smoothScrollToPosition(position + 1)
    }

    override fun onPreviousClicked() {
        // Scrolls to the item before this one; for example, position 3 scrolls to 2.
        recyclerView.smoothScrollToPosition(position - 1)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SimpleVideoProvider> = object : DiffUtil.ItemCallback<SimpleVideoProvider>() {
            override fun areItemsTheSame(
                oldItem: SimpleVideoProvider,
                newItem: SimpleVideoProvider
            ) = VideoDrawerProvider.DIFF_CALLBACK.areItemsTheSame(oldItem, newItem)

            // Data class equality covers every constructor property, including the RecyclerView,
            // position, view model and flows, so a shifted position counts as changed content.
            override fun areContentsTheSame(
                oldItem: SimpleVideoProvider,
                newItem: SimpleVideoProvider
            ) = oldItem == newItem
        }
    }
}
