/*
 * Shows a news category screen: a row of category tabs above a list of posts, followed by a single
 * load-more row. Navigation arguments seed CategoryViewModel in onCreate. While the view is
 * started, the fragment collects the model's tab list, selected tab id, posts and log-in prompt
 * flows, and it sends tab selections and post clicks back to the model. Each tab carries its
 * NewsCategory as its tag, so selection is matched by category id in both directions. The binding
 * exists only from onCreateView until onDestroyView.
 */
package com.quavaren.wtop.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.NewsCategory
import com.quavaren.wtop.databinding.FragmentNewsCategoryBinding
import com.quavaren.wtop.widget.showRequireLogInMessage
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryFragment: Hilt_CategoryFragment() {
    private var _binding: FragmentNewsCategoryBinding? = null
    /**
     * Throws if read outside the view lifecycle, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    internal val binding get() = _binding!!

    internal val viewModel: CategoryViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: CategoryFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity-scoped navigation model is handed to the view model before this fragment
        // makes any other call on it.
        viewModel.navigationViewModel = navigationViewModel
        args.run {
            // A zero id becomes null. For example, id 0 calls setCategoryInfo(null, url, label,
            // details), while id 15 is passed through unchanged.
            viewModel.setCategoryInfo(id.takeIf { it != 0 }, url, label, details)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNewsCategoryBinding.inflate(inflater, container, false)
        binding.listNewsCategory.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalMarginItemDecoration(
                    resources.getDimensionPixelSize(com.quavaren.wtop.R.dimen.margin_normal)
                )
            )
        }
        // Selections made in code through select(), both in updateTabs and in the selectedTabId
        // collector, also reach this listener. A tab whose tag is not a NewsCategory is ignored.
        binding.tabsNewsCategory.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val category = tab?.tag as? NewsCategory
                    if (category != null) {
                        viewModel.onTabSelected(category)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CategoryPostAdapter()
        // The posts come first, and one load-more row bound to the view model is appended after
        // them.
        binding.listNewsCategory.adapter = ConcatAdapter(
            adapter,
            SingleItemAdapter(viewModel, com.quavaren.wtop.R.layout.item_category_load_more, viewLifecycleOwner)
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run in the view's lifecycle scope. They are cancelled below STARTED
            // and restarted on return, so every access to binding happens while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.tabList.collect { tabList ->
                        updateTabs(tabList)
                    }
                }
                launch {
                    // A null id leaves the current selection alone. Otherwise every tab whose
                    // category id equals the emitted id is selected.
                    viewModel.selectedTabId.collect { id ->
                        if (id != null) {
                            LogInstrumentation.d("CategoryF", "selected ID observed: $id")
                            for (i in 0 until binding.tabsNewsCategory.tabCount) {
                                val tab = binding.tabsNewsCategory.getTabAt(i)
                                if (tab != null) {
                                    val tabId = (tab.tag as? NewsCategory)?.id
                                    if (tabId == id) {
                                        tab.select()
                                    }
                                }
                            }
                        }
                    }
                }
                launch {
                    viewModel.posts.collect { posts ->
                        // Scroll to the top only when the first list is shown
                        val isFirstList = adapter.itemCount == 0
                        // isFirstList is captured before submitting, because the commit callback
                        // runs only after the new list has replaced the old one.
                        adapter.submitList(posts.map { CategoryPostProvider(it, viewModel) }) {
                            if (isFirstList) {
                                binding.listNewsCategory.scrollToPosition(0)
                            }
                        }
                    }
                }
                launch {
                    viewModel.showRequireLogIn.collect { show ->
                        if (show) {
                            showRequireLogInMessage {
                                viewModel.onRequireLogInConfirmed()
                            }

                            // The prompt is reported as handled as soon as it is shown. The user's
                            // confirmation arrives separately through the callback passed above.
                            viewModel.showRequireLogInHandled()
                        }
                    }
                }
            }
        }
    }

    internal fun updateTabs(tabList: List<NewsCategory>) {
        // All tabs are rebuilt from tabList, and a tab is selected only when the current selected
        // id matches a category in the list. If the id is null or absent, no explicit select() is
        // made.
        val selectedId = viewModel.selectedTabId.value
        LogInstrumentation.d("CategoryF", "updateTabs: $selectedId - $tabList")
        binding.tabsNewsCategory.run {
            removeAllTabs()
            var selectedTab: TabLayout.Tab? = null
            tabList.forEach { category ->
                val tab = newTab()
                    .setText(HtmlCompat.fromHtml(category.name, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                    .setTag(category)
                if (selectedId != null && category.id == selectedId) {
                    selectedTab = tab
                }
                addTab(tab)
            }
            selectedTab?.select()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold destroyed views while it outlives
        // its view.
        _binding = null
    }

    private inner class CategoryPostAdapter : BaseListAdapter<CategoryPostProvider>(CategoryPostProvider.DIFF_CALLBACK) {
        /**
         * Position 0 gets the large post layout and every later position gets the small one. In a
         * list of three, item 0 is large and items 1 and 2 are small.
         */
        override fun getLayoutIdForPosition(position: Int) =
            if (position == 0) com.quavaren.wtop.R.layout.item_category_post_large else com.quavaren.wtop.R.layout.item_category_post_small

        override fun isViewTypeClickable(viewType: Int) = true

        override fun onItemClick(position: Int) {
            // Maps the clicked position back to its provider's post and passes it to the view
            // model.
            viewModel.onPostClicked(getItem(position).post)
        }

        /**
         * The view lifecycle owner is used so that item bindings stop with the view rather than
         * with the fragment.
         */
        override fun getLifecycleOwner() = viewLifecycleOwner
    }
}
