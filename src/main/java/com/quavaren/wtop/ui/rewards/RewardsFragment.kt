/*
 * Shows a scrolling list of reward drawers: one header row bound to the view model, then one row
 * per drawer. onCreateView inflates the binding and sets up the RecyclerView. onViewCreated chains
 * a header adapter and a drawer-list adapter with ConcatAdapter, then collects the view model's
 * map of drawers to rewardables whenever the view is at least started. Each map entry becomes a
 * wrapper that the list adapter diffs and displays. The binding exists only between onCreateView
 * and onDestroyView, and the view model gets the activity-scoped navigation view model in
 * onCreate, before any view is built.
 */
package com.quavaren.wtop.ui.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.RewardDrawer
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.enforceSingleScrollDirection
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentRewardsBinding
import com.quavaren.wtop.databinding.ItemRewardableListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment() {

    private var _binding: FragmentRewardsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentRewardsBinding 
        get() = _binding!!
    
    internal val viewModel: RewardsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, which runs before onCreateView, so the reference is in place before any
        // binding or adapter can reach the view model.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardsBinding.inflate(inflater, container, false).apply {
            listRewards.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                    VerticalMarginItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.margin_large)
                    )
                )
                enforceSingleScrollDirection()
            }
        }
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.apply {
            // Data binding ties its observers to the view's lifecycle rather than the fragment's,
            // so they stop when the view is torn down.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RewardsFragment.viewModel
        }
        
        val headerAdapter = SingleItemAdapter(
            viewModel,
            R.layout.item_rewards_header,
            viewLifecycleOwner
        )
        
        val listAdapter = RewardableListAdapter()
        // The header adapter is listed first, so the header takes position 0 and the drawer rows
        // follow it.
        val concatAdapter = ConcatAdapter(headerAdapter, listAdapter)
        binding.listRewards.adapter = concatAdapter
        
        // Observe rewardables
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection suspends when the view drops below STARTED and restarts when it returns,
            // so updates are not pushed to a list that is off screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.rewardables.collect {
                    listAdapter.submitLists(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view, for example on the
        // back stack.
        _binding = null
    }

    private inner class RewardableListAdapter :
        BaseListAdapter<RewardDrawerWrapper>(RewardDrawerWrapper.Companion.DIFF_CALLBACK) {
        
        /**
         * Every row uses one layout, so the adapter needs only one view type.
         */
        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_rewardable_list
        
        override fun getLifecycleOwner(): LifecycleOwner =
            viewLifecycleOwner

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val itemBinding = ItemRewardableListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RewardableListViewHolder(itemBinding)
        }

        fun submitLists(lists: Map<RewardDrawer, List<Rewardable>>) {
            // Builds one wrapper per map entry, in the map's iteration order. For example, a map
            // holding two drawers produces two rows below the header.
            val mapped = lists.map { (drawer, list) ->
                RewardDrawerWrapper(
                    drawer,
                    list,
                    requireContext(),
                    viewLifecycleOwner,
                    viewModel
                )
            }
            submitList(mapped)
        }
    }
}
