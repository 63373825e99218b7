/*
 * Shows the user's saved stories in one RecyclerView, with a header row bound to the view model
 * above one row per saved story. onCreateView sets up the list and swipe-to-remove, and
 * onViewCreated builds the adapters and collects two view model flows while the view is at least
 * STARTED. Saved stories are wrapped and submitted to the list adapter, and a clear-all flag opens
 * a confirmation dialog. Swipes, row taps and the dialog's OK button all go back to the view
 * model, which receives the activity-scoped navigation view model in onCreate.
 */
package com.quavaren.wtop.ui.news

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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.hubbard.widget.recyclerview.SwipeToRemoveCallback
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentSavedPostsBinding
import com.quavaren.wtop.databinding.ItemSavedStorySmallBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedPostsFragment : Hilt_SavedPostsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSavedPostsBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel by viewModels<SavedPostsViewModel>()

    private val navigationViewModel by activityViewModels<NavigationViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the fragment-scoped view model the activity-scoped navigation view model on every
        // onCreate, before any view or collector exists.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSavedPostsBinding.inflate(inflater, container, false)
        // The layout's root is the RecyclerView itself, so the list settings are applied straight
        // to binding.root.
        binding.root.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())

            val marginVertical =
                resources.getDimensionPixelSize(R.dimen.margin_normal)
            addItemDecoration(VerticalMarginItemDecoration(marginVertical))

            val itemTouchHelper =
                ItemTouchHelper(object : SwipeToRemoveCallback(
                    requireContext(),
                    getString(R.string.saved_story_remove)
                ) {
                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                        // Only small saved-story rows carry a story; any other row fails these
                        // safe casts, so the swipe does nothing.
                        val binding = (viewHolder as? BaseViewHolder)?.binding as? ItemSavedStorySmallBinding
                        binding?.item?.let {
                            viewModel.onSavedStorySwipe(it.savedStory)
                        }
                    }

                    // Limits swiping to saved-story rows, so the header row cannot be swiped away.
                    override fun isRemovableItem(viewHolder: RecyclerView.ViewHolder): Boolean =
                        (viewHolder as? BaseViewHolder)?.binding is ItemSavedStorySmallBinding
                })

            itemTouchHelper.attachToRecyclerView(this)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val postAdapter = SavedStoryAdapter()

        // ConcatAdapter puts the single header row first and the story rows after it; the header
        // binds the view model itself as its item.
        binding.root.adapter = ConcatAdapter(
            SingleItemAdapter(
                item = viewModel,
                layoutRes = R.layout.item_saved_story_header,
                lifecycleOwner = viewLifecycleOwner
            ),
            postAdapter
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted on
            // return, so the list is not updated and no dialog opens while the fragment is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.savedStories.collect { stories ->
                        val providers: List<SavedStoryProvider> = buildList {
                            // Each story is paired with the view model so that its row can call
                            // back into it.
                            stories.forEach { add(SavedStoryProvider(it, viewModel)) }
                        }

                        // The adapter diffs the new list against the old one with
                        // SavedStoryProvider.DIFF_CALLBACK.
                        postAdapter.submitList(providers)
                    }
                }

                launch {
                    viewModel.showConfirmClearAll.collect { show ->
                        if (show) {
                            MaterialAlertDialogBuilder(requireContext())
                                .setMessage(R.string.saved_story_confirm_clear_all)
                                .setPositiveButton(android.R.string.ok) { _, _ ->
                                    viewModel.onClearAllConfirmed()
                                }
                                .setNegativeButton(android.R.string.cancel) { _, _ ->
                                    // Do nothing
                                }
                                .show()

                            // Marks the request handled right after show(), not when the user
                            // answers; the open dialog does not depend on the flag.
                            viewModel.showConfirmHandled()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    private inner class SavedStoryAdapter : BaseListAdapter<SavedStoryProvider>(
        diffCallback = SavedStoryProvider.DIFF_CALLBACK
    ) {
        /**
         * Rows observe the view's lifecycle, not the fragment's, which outlives the view.
         */
        override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

        @LayoutRes
        override fun getLayoutIdForPosition(position: Int): Int =
            R.layout.item_saved_story_small

        override fun isViewTypeClickable(viewType: Int): Boolean = true

        /**
         * getItem reads from this adapter's current list and forwards the tapped row's story to
         * the view model.
         */
        override fun onItemClick(position: Int) {
            viewModel.onSavedStoryClicked(getItem(position).savedStory)
        }


    }
}
