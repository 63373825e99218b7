/*
 * Shows a profile screen with a blurred background photo and two horizontal lists, one of saved
 * stories and one of recently read articles. onCreate gives the fragment's ProfileViewModel the
 * activity-wide NavigationViewModel. onCreateView inflates the binding and sets up both lists, and
 * onViewCreated attaches the adapters and starts three parallel collectors over the view model's
 * flows. Item clicks and row data go back to ProfileViewModel through the inner adapters. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.quavaren.wtop.ui.user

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavaren.hubbard.data.hll.ArticleHistory
import com.quavaren.hubbard.data.hll.SavedStory
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentProfileBinding
import com.quavaren.wtop.databinding.ItemArticleHistoryBinding
import com.quavaren.wtop.databinding.ItemSavedStoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    companion object {
        private const val BLUR_REPEAT = 7
    }

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must stay inside the
     * view's lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<ProfileViewModel>()

    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    /**
     * Lazy because requireContext needs an attached fragment. The transformation is built on the
     * first photo load and reused for every later load.
     */
    private val blurTransformation by lazy {
        BlurTransformation(requireContext(), 25, BLUR_REPEAT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned in onCreate, before any view or click handler exists, so the view model can use
        // it from the first click. activityViewModels makes this the same instance the host
        // activity and its other fragments share.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)

        with(binding) {
            listProfileSavedStories.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Both lists use this one margin for their item decoration.
            val savedStoryMargin = resources.getDimensionPixelSize(R.dimen.margin_normal)
            listProfileSavedStories.addItemDecoration(
                HorizontalMarginItemDecoration(
                    savedStoryMargin
                )
            )
            // Stops this horizontal list from passing nested scroll events to an enclosing
            // scrolling parent.
            listProfileSavedStories.isNestedScrollingEnabled = false

            listProfileRecentlyRead.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            listProfileRecentlyRead.addItemDecoration(
                HorizontalMarginItemDecoration(
                    savedStoryMargin
                )
            )
            listProfileRecentlyRead.isNestedScrollingEnabled = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes lifecycle-aware expressions in the layout follow the view's lifecycle rather than
        // the fragment's, which can outlive the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Adapters are built here, once per view, so each new view reads viewModel.smallWidth
        // again for itemWidth.
        val savedAdapter = SavedAdapter()
        binding.listProfileSavedStories.adapter = savedAdapter

        val historyAdapter = HistoryAdapter()
        binding.listProfileRecentlyRead.adapter = historyAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels the three child collectors when the view drops below STARTED and relaunches
            // them on return. Each flow is then collected afresh, and binding is only touched
            // while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null user or a null photo leaves the current background as it is; nothing
                    // is cleared.
                    viewModel.user.collect { user ->
                        if (user != null) {
                            user.photo?.let {
                                // Binding the request to the fragment lets Glide cancel it with
                                // the fragment's lifecycle.
                                Glide.with(this@ProfileFragment)
                                    .load(it)
                                    .transform(blurTransformation)
                                    .into(binding.imageProfileBackground)
                            }
                        }
                    }
                }
                launch {
                    viewModel.savedStories.collect { stories ->
                        savedAdapter.submitList(stories)
                    }
                }
                launch {
                    viewModel.articleHistories.collect { recentlyRead ->
                        historyAdapter.submitList(recentlyRead)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy, because the fragment can outlive its view, for example on the
        // back stack.
        _binding = null
    }

    /**
     * Inner so it can reach viewModel. itemWidth is read once, when the adapter is created.
     */
    inner class SavedAdapter : BaseListAdapter<SavedStory>(
        SavedStory.DIFF_CALLBACK,
        itemWidth = viewModel.smallWidth
    ) {
        /**
         * Item bindings observe against the view's lifecycle, matching binding.lifecycleOwner.
         */
        override fun getLifecycleOwner(): LifecycleOwner =
            viewLifecycleOwner

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_saved_story

        override fun isViewTypeClickable(viewType: Int): Boolean = true

        override fun onItemClick(position: Int) {
            viewModel.onSavedStoryClick(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            with(holder) {
                (binding as? ItemSavedStoryBinding)?.listener = viewModel
            }
            return holder
        }
    }

    inner class HistoryAdapter : BaseListAdapter<ArticleHistory>(
        ArticleHistory.DIFF_CALLBACK,
        itemWidth = viewModel.smallWidth
    ) {
        override fun getLifecycleOwner(): LifecycleOwner =
            viewLifecycleOwner

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_article_history

        override fun isViewTypeClickable(viewType: Int): Boolean = true

        override fun onItemClick(position: Int) {
            viewModel.onArticleHistoryClick(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            with(holder) {
                (binding as? ItemArticleHistoryBinding)?.viewModel = viewModel
            }
            return holder
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            with(holder) {
                (binding as? ItemArticleHistoryBinding)?.saved = viewModel.isSavedStory(getItem(position))
            }
            super.onBindViewHolder(holder, position)
        }
    }
}
