/*
 * Shows live and archived polls in one scrolling list, with a placeholder row for whichever of the
 * two is empty. The fragment passes the activity-scoped NavigationViewModel to its own
 * PollsViewModel in onCreate, before any view exists. After the view is created, a ConcatAdapter
 * stacks two headers, two placeholder adapters and two poll adapters into a fixed order. While the
 * view is at least STARTED, two coroutines collect the view model's live and archived flows and
 * update each poll list together with its placeholder. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.quavaren.wtop.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentPollsBinding
import com.quavaren.wtop.databinding.ItemPollBinding
import com.quavaren.wtop.databinding.ItemPollEmptyBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PollsFragment : Hilt_PollsFragment() {

    private var _binding: FragmentPollsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!
    internal val viewModel: PollsViewModel by viewModels()

    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here, before the view is built, so the poll view model already has navigation
        // when a poll is clicked.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPollsBinding.inflate(inflater, container, false)

        binding.listPolls.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())

            val margin = resources.getDimensionPixelSize(R.dimen.margin_normal)
            addItemDecoration(VerticalMarginItemDecoration(margin))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data-binding expressions in the layout observe with the view's lifecycle rather
        // than the fragment's, which can outlive the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val emptyLivePolls = EmptyAdapter()
        val emptyArchivedPolls = EmptyAdapter()
        val livePolls = PollAdapter()
        val archivedPolls = PollAdapter()

        // The adapter order is the on-screen order: the live header, live placeholder and live
        // polls come first, then the previous-results header, archived placeholder and archived
        // polls.
        binding.listPolls.adapter = ConcatAdapter(
            SingleItemAdapter(viewModel, R.layout.item_polls_header, viewLifecycleOwner),
            emptyLivePolls,
            livePolls,
            SingleItemAdapter(viewModel, R.layout.item_polls_previous_results, viewLifecycleOwner),
            emptyArchivedPolls,
            archivedPolls
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels both collectors when the view drops below STARTED and restarts them when it
            // returns, so lists are not updated while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each empty adapter shows a single placeholder row (true = live, false = archived) when its list is empty
                launch {
                    // For example, an empty emission gives the placeholder [true] and the poll
                    // list nothing, and three polls give the placeholder nothing and show three
                    // rows.
                    viewModel.livePolls.collect { polls ->
                        emptyLivePolls.submitList(if (polls.isEmpty()) listOf(true) else emptyList())
                        livePolls.submitList(polls)
                    }
                }

                launch {
                    viewModel.archivedPolls.collect { polls ->
                        emptyArchivedPolls.submitList(if (polls.isEmpty()) listOf(false) else emptyList())
                        archivedPolls.submitList(polls)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }

    /**
     * Holds at most one item, a flag that tells the live placeholder from the archived one. Its
     * row is bound to the fragment's view model.
     */
    inner class EmptyAdapter : BaseListAdapter<Boolean>(EMPTY_DIFF_CALLBACK) {

        override fun getLifecycleOwner(): LifecycleOwner =
            viewLifecycleOwner

        @LayoutRes
        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_poll_empty

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                (binding as? ItemPollEmptyBinding)?.viewModel = viewModel
            }
        }
    }

    /**
     * Binds each row to a Poll and to the fragment's view model.
     */
    inner class PollAdapter : BaseListAdapter<Poll>(Poll.DIFF_CALLBACK) {

        override fun getLifecycleOwner(): LifecycleOwner =
            viewLifecycleOwner

        @LayoutRes
        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_poll

        override fun isViewTypeClickable(viewType: Int): Boolean = true

        /**
         * The position is relative to this adapter, not to the concatenated list, so getItem
         * returns this adapter's poll.
         */
        override fun onItemClick(position: Int) {
            viewModel.onPollSelected(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                (binding as? ItemPollBinding)?.viewModel = viewModel
            }
        }
    }

    companion object {
        private val EMPTY_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Boolean>() {
            // Any two flags count as the same row, because each placeholder adapter only ever
            // holds the same single value or nothing.
            override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean): Boolean {
                return true
            }

            override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
