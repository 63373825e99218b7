/*
 * Shows a feedback list over the fragment's RecyclerView root: a header row, one row per item,
 * then a social-links row, joined by a ConcatAdapter. In onCreate, FeedbackViewModel receives the
 * activity-wide NavigationViewModel, so that it can act on row clicks. Item lists are collected
 * only while the view is at least STARTED and handed to the adapter to diff.
 */
package com.quavaren.wtop.ui.feedback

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
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.ItemFeedbackLivePollsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The feedback screen: its title and message, the feedback items (links, live polls, the form's
 * kinds) and the station's social links.
 */
@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    /**
     * Scoped to this fragment and kept across configuration changes, unlike the view.
     */
    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * Shared with the activity and its other fragments.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reassigned on every creation so a kept view model points at the current activity's
        // navigation model.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header and social-link adapters bind the view model itself, while this adapter
        // carries the changing items.
        val items = ItemAdapter()
        (view as RecyclerView).adapter = ConcatAdapter(
            SingleItemAdapter(viewModel, R.layout.item_feedback_header, viewLifecycleOwner),
            items,
            SingleItemAdapter(viewModel, R.layout.item_feedback_social_links, viewLifecycleOwner),
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the latest list
            // on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect { items.submitList(it) }
            }
        }
    }

    /** One row per item, bound to its label; the live polls row also shows the unanswered count. */
    inner class ItemAdapter : BaseListAdapter<FeedbackItem>(FeedbackItem.DIFF_CALLBACK) {
        override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

        /**
         * Live polls get their own layout; every other item shares one.
         */
        override fun getLayoutIdForPosition(position: Int): Int =
            if (getItem(position) is FeedbackItem.LivePolls) R.layout.item_feedback_live_polls else R.layout.item_feedback

        /**
         * Rows bind to the item's label, not the item.
         */
        override fun getItemForPosition(position: Int): Any = getItem(position).label

        /**
         * All rows are clickable, and each click passes the whole item back to the view model.
         */
        override fun isViewTypeClickable(viewType: Int): Boolean = true

        override fun onItemClick(position: Int) {
            viewModel.onFeedbackItemClick(getItem(position))
        }

        /**
         * Only live-polls bindings receive the view model; other bindings get nothing beyond the
         * label.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            super.onCreateViewHolder(parent, viewType).apply {
                (binding as? ItemFeedbackLivePollsBinding)?.viewModel = viewModel
            }
    }
}
