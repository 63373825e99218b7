/*
 * Groups one reward drawer with its list of rewardables and builds a RecyclerView adapter for that
 * drawer alone. The adapter reads straight from `items`, sizes views when they are created, sets
 * reward progress before each bind, and sends clicks to the view model. `DIFF_CALLBACK` tells a
 * list of wrappers which rows are the same drawer and whether their contents changed.
 * `layoutState` is not read here; it holds whatever Parcelable a caller stores for the drawer.
 */
package com.quavaren.wtop.ui.rewards

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.RewardDrawer
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.ItemRewardBinding
import com.quavaren.wtop.databinding.ItemRewardableBinding

/**
 * Wraps the data for one reward drawer.
 *
 * Each drawer has its own [BaseRecyclerViewAdapter] and keeps its own [layoutState].
 */
class RewardDrawerWrapper(
    val drawer: RewardDrawer,
    val items: List<Rewardable>,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModel: RewardsViewModel
) {

    /**
     * Forty percent of the screen width in pixels, rounded down; for example, a 1080 px wide
     * screen gives 432. It is applied only to holders whose binding is an `ItemRewardBinding`.
     */
    private val smallSquareSize = (context.resources.displayMetrics.widthPixels * .4).toInt()

    /**
     * Computed once, when the wrapper is built; it is null for any drawer that is not exclusive.
     */
    val description: String? = if (drawer.isExclusive) viewModel.getExclusiveDrawerDescription() else null

    var layoutState: Parcelable? = null

    /**
     * True only for all-listening drawers with seven or more items; a drawer with exactly six
     * items stays in single-column mode.
     */
    val twoColumnMode: Boolean
        get() = drawer.isAllListening && items.size > 6

    /**
     * Positions index directly into the `items` list passed to the constructor, so the list must
     * not change size while the adapter is attached.
     */
    val adapter: BaseRecyclerViewAdapter = object : BaseRecyclerViewAdapter(lifecycleOwner) {
        override fun getItemForPosition(position: Int): Rewardable = items[position]

        // Every position reports the same layout id, and every layout id is clickable.
        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_rewardable

        override fun getItemCount(): Int = items.size

        override fun isLayoutIdClickable(viewType: Int): Boolean = true

        override fun onItemClick(position: Int) {
            viewModel.onRewardableClicked(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The base class creates the holder; any other holder or binding type is returned
            // without a width change.
            val vh = super.onCreateViewHolder(parent, viewType)
            if (vh is BaseViewHolder) {
                (vh.binding as? ItemRewardBinding)?.let { it.root.layoutParams.width = smallSquareSize }
            }
            return vh
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? BaseViewHolder)?.let { vh ->
                (vh.binding as? ItemRewardableBinding)?.run {
                    // Non-Reward items such as contests and promos get null, which clears progress
                    // left on a recycled holder. The progress is set before the base bind runs.
                    rewardProgress = (items[position] as? Reward)?.let {
                        viewModel.getProgressForReward(it)
                    }
                }
            }
            super.onBindViewHolder(holder, position)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RewardDrawerWrapper>() {
            override fun areItemsTheSame(
                oldItem: RewardDrawerWrapper,
                newItem: RewardDrawerWrapper
            ): Boolean {
                // Identity depends only on drawer type and label, so two drawers that share both
                // are treated as the same row.
                return oldItem.drawer.type == newItem.drawer.type &&
                        oldItem.drawer.label == newItem.drawer.label
            }

            override fun areContentsTheSame(
                oldItem: RewardDrawerWrapper,
                newItem: RewardDrawerWrapper
            ): Boolean {
                // Contents match when the drawers are equal and the item lists match element by
                // element.
                return oldItem.drawer == newItem.drawer &&
                        rewardableListEquals(oldItem.items, newItem.items)
            }

            // Lists of different size are never equal, and two empty lists are equal because `all`
            // on an empty zip is true. For each pair, `b` is cast to `a`'s type; on a type
            // mismatch the cast gives null, which never equals the non-null `a`. Any Rewardable
            // that is not a Reward, Contest or AptivadaPromo compares false, so such a list always
            // counts as changed.
            private fun rewardableListEquals(list1: List<Rewardable>, list2: List<Rewardable>): Boolean {
                if (list1.size == list2.size) {
                    return list1.zip(list2).all { (a, b) ->
                        when (a) {
                            is Reward -> a == b as? Reward
                            is Contest -> a == b as? Contest
                            is AptivadaPromo -> a == b as? AptivadaPromo
                            else -> false
                        }
                    }
                }
                return false
            }
        }
    }
}
