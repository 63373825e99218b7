/*
 * Shows a horizontally scrolling reward list whose RecyclerView runs either as a single linear row
 * or as a two-row grid. Init sets up linear mode; bind swaps the decoration and layout manager
 * only when the mode changes, or the item count changes in grid mode, then attaches the item's
 * adapter. Scroll state is stored on the outgoing wrapper and restored from the incoming one, so
 * each wrapper keeps its own position across rebinds.
 */
package com.quavaren.wtop.ui.rewards

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.HorizontalGridMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.ItemRewardableListBinding

class RewardableListViewHolder(
    private val rewardableListBinding: ItemRewardableListBinding
) : BaseViewHolder(rewardableListBinding) {

    /**
     * Last wrapper bound here; it receives the list's saved layout state when the next item is
     * bound.
     */
    private var wrapper: RewardDrawerWrapper? = null
    /**
     * Decoration now attached to the list, kept so bind can remove it before adding another and
     * margins do not stack.
     */
    private var decoration: RecyclerView.ItemDecoration? = null

    /**
     * Starts in linear mode, which bind treats as the mode in force when no wrapper has been bound
     * yet.
     */
    init {
        rewardableListBinding.listRewardsList.run {
            decoration = HorizontalMarginItemDecoration(
                context.resources.getDimensionPixelSize(
                    R.dimen.margin_normal
                )
            )
            addItemDecoration(decoration!!)

            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            ).apply {
                this.initialPrefetchItemCount = 3
            }
        }
    }

    override fun bind(item: Any) {
        if (item is RewardDrawerWrapper) {
            wrapper?.layoutState = rewardableListBinding.listRewardsList.layoutManager?.onSaveInstanceState()
            // With no previous wrapper the old mode counts as false. Example: a 6-item grid
            // followed by an 8-item grid rebuilds; 6 then 8 in linear mode does not.
            if (item.twoColumnMode != wrapper?.twoColumnMode ?: false ||
                (item.twoColumnMode && item.items.size != wrapper?.items?.size)
            ) {
                rewardableListBinding.listRewardsList.also { recyclerView ->
                    decoration?.let { recyclerView.removeItemDecoration(it) }
                    if (item.twoColumnMode) {
                        // Item count is captured here and is refreshed when the mode or the count changes.
                        decoration = HorizontalGridMarginItemDecoration(
                            recyclerView.context.resources.getDimensionPixelSize(
                                R.dimen.margin_normal
                            ), 2, item.items.size
                        )
                        recyclerView.addItemDecoration(decoration!!)
                        recyclerView.layoutManager = GridLayoutManager(
                            recyclerView.context,
                            2,
                            RecyclerView.HORIZONTAL,
                            false
                        ).apply {
                            this.initialPrefetchItemCount = 3
                        }
                    } else {
                        decoration = HorizontalMarginItemDecoration(
                            recyclerView.context.resources.getDimensionPixelSize(
                                R.dimen.margin_normal
                            )
                        )
                        recyclerView.addItemDecoration(decoration!!)
                        recyclerView.layoutManager = LinearLayoutManager(
                            recyclerView.context,
                            RecyclerView.HORIZONTAL,
                            false
                        ).apply {
                            this.initialPrefetchItemCount = 3
                        }
                    }
                }
            }
            wrapper = item
            rewardableListBinding.listRewardsList.adapter = item.adapter
            // Items never replaced by another have no saved state, so restoring is skipped.
            wrapper?.layoutState?.also {
                rewardableListBinding.listRewardsList.layoutManager?.onRestoreInstanceState(it)
            }
        }
        // Items that are not wrappers skip all list setup.
        super.bind(item)
    }
}
