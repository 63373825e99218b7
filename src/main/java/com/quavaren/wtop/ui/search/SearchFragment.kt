/*
 * Drives the search screen: the fragment's root view is a RecyclerView, and its adapter switches
 * between a header plus recent searches and a header plus results plus a load-more footer,
 * depending on whether the search view model reports a total result count. onCreate hands the
 * activity-scoped NavigationViewModel to SearchViewModel before any view exists. In onViewCreated,
 * four flows are collected only while the view is at least STARTED, feeding the adapters and
 * hiding the keyboard. The binding is valid only between onCreateView and onDestroyView.
 */
package com.quavaren.wtop.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentSearchBinding
import com.quavaren.wtop.databinding.ItemSearchHeaderBinding
import com.quavaren.wtop.widget.view.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    private val viewModel: SearchViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so only view-lifecycle code
     * may use it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the search view model already holds the shared instance when onViewCreated
        // starts collecting its flows.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)

        // The binding root is the RecyclerView itself, so it takes the layout manager and spacing
        // decoration directly.
        with(binding.root) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalMarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_normal)
                )
            )
        }

        return binding.root
    }

    @Suppress("RemoveExplicitTypeArguments")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each adapter is created once per view and reused across adapter swaps, so recent and
        // result lists keep their contents when the mode flips.
        val headerAdapter = HeaderAdapter()
        val recentAdapter = RecentAdapter()
        val resultAdapter = ResultAdapter()
        val footerAdapter = SingleItemAdapter(
            viewModel,
            R.layout.item_search_load_more,
            viewLifecycleOwner
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted on return,
            // so they never touch the binding after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    navigationViewModel.isLoading().collect { loading ->
                        // Close keyboard immediately when loading starts
                        if (loading) {
                            binding.root.hideKeyboard()
                        }
                    }
                }

                launch {
                    // Mapping to a boolean and then applying distinctUntilChanged replaces the
                    // adapter only when the total changes between null and non-null. For example,
                    // totals of 10 and then 25 keep the same ConcatAdapter and its scroll
                    // position.
                    viewModel.totalResults
                        .map { it != null }
                        .distinctUntilChanged()
                        .collect { hasResults ->
                            binding.root.hideKeyboard()
                            binding.root.adapter = if (hasResults) {
                                ConcatAdapter(headerAdapter, resultAdapter, footerAdapter)
                            } else {
                                ConcatAdapter(headerAdapter, recentAdapter)
                            }
                        }
                }

                launch {
                    viewModel.recentSearches.collect { recent ->
                        recentAdapter.submitList(recent)
                    }
                }

                launch {
                    viewModel.searchResults.collect { results ->
                        val refresh = resultAdapter.itemCount == 0
                        val items = results.map { record ->
                            SearchResultProvider(
                                record,
                                viewModel.imageForSearchRecord(record),
                                viewModel.isSaved(record),
                                viewModel,
                            )
                        }
                        // The callback runs after the diff is applied, so the scroll to the top
                        // happens only once the new rows exist.
                        resultAdapter.submitList(items) {
                            if (refresh) {
                                binding.root.smoothScrollToPosition(0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    /**
     * An inner class because it reads the fragment's viewModel and viewLifecycleOwner. It is
     * constructed only in onViewCreated, once the view lifecycle owner exists.
     */
    private inner class HeaderAdapter : SingleItemAdapter<SearchViewModel>(
        viewModel,
        R.layout.item_search_header,
        viewLifecycleOwner
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // The safe cast attaches the listener only when the inflated binding is the header
            // binding. The IME search action starts a search and is consumed by returning true;
            // other actions return false for default handling.
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            (viewHolder.binding as? ItemSearchHeaderBinding)?.inputSearchHeader?.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.doSearch()
                    v.hideKeyboard()
                    true
                } else {
                    false
                }
            }
            return viewHolder
        }
    }

    private inner class RecentAdapter :
        BaseListAdapter<String>(STRING_DIFF_CALLBACK) {

        override fun getLifecycleOwner() = viewLifecycleOwner

        override fun getLayoutIdForPosition(position: Int) = R.layout.item_search_recent

        override fun onItemClick(position: Int) {
            // The clicked recent query string is handed to the view model, which decides how to
            // rerun or fill it.
            viewModel.onRecentSearchClicked(getItem(position))
        }

        override fun isViewTypeClickable(viewType: Int) = true
    }

    private inner class ResultAdapter :
        BaseListAdapter<SearchResultProvider>(SearchResultProvider.DIFF_CALLBACK) {

        override fun getLifecycleOwner() = viewLifecycleOwner

        override fun getLayoutIdForPosition(position: Int) = R.layout.item_search_result

        override fun onItemClick(position: Int) {
            viewModel.onSearchRecordClicked(getItem(position).searchRecord)
        }

        override fun isViewTypeClickable(viewType: Int) = true
    }

    companion object {
        /**
         * Recent searches are plain strings, so identity and contents are both judged by value
         * equality.
         */
        private val STRING_DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
