/*
 * Shows the home screen as a RecyclerView of drawers, with a swipe-dismissable alert bar and a
 * log-in prompt. onCreate hands the activity-scoped NavigationViewModel to HomeViewModel.
 * onCreateView builds the binding, and onViewCreated wires data binding, the adapter and two flow
 * collectors. onDestroyView saves the list's scroll state into viewModel.layoutState, and the next
 * list submission restores it, so the position survives the view being rebuilt.
 */
package com.quavaren.wtop.ui.home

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
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.view.SwipeDismissTouchListener
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.enforceSingleScrollDirection
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.databinding.FragmentHomeBinding
import com.quavaren.wtop.ui.home.holders.AdViewHolder
import com.quavaren.wtop.widget.showRequireLogInMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentHomeBinding? = null

    private val binding get() = _binding!!
    private val viewModel: HomeViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned in onCreate, so the view model has it before any view or collector is created.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        with(binding.listHomeDrawers) {
            layoutManager = LinearLayoutManager(requireContext())
            enforceSingleScrollDirection()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying data binding to the view's lifecycle rather than the fragment's stops updates to a
        // destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.containerHomeAlerts.setOnTouchListener(
            SwipeDismissTouchListener(binding.containerHomeAlerts,
                null,
                object : SwipeDismissTouchListener.DismissCallbacks {
                    override fun onDismiss(view: View, token: Any?) {
                        // The view model receives whatever alert value is current at the moment of
                        // the swipe.
                        viewModel.onAlertSwiped(viewModel.alert.value)
                    }

                    override fun canDismiss(token: Any?): Boolean = true
                }
            )
        )

        val adapter = DrawerAdapter().apply {
            // RecyclerView holds back restoring its own saved scroll state until the adapter has
            // items.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.listHomeDrawers.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {

            // Both child collectors are cancelled when the view stops and relaunched when it
            // starts again, so homeDrawers is collected afresh on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.homeDrawers.collect { drawers ->
                        adapter.submitList(drawers) {
                            // Restore the scroll position saved in onDestroyView once the list is in place
                            val layoutState = viewModel.layoutState
                            if (layoutState != null) {
                                _binding?.listHomeDrawers?.layoutManager
                                    ?.onRestoreInstanceState(layoutState)
                                // The state is cleared only when a view exists; a submit finishing
                                // after onDestroyView keeps it for the next view.
                                if (_binding != null) viewModel.layoutState = null
                            }
                        }
                    }
                }
                launch {
                    viewModel.showRequireLogIn.collect { showRequireLogin ->
                        if (showRequireLogin) {
                            // showRequireLogInHandled runs right after the message is shown,
                            // without waiting for confirmation; the confirm action goes separately
                            // to onRequireLogInConfirmed.
                            this@HomeFragment.showRequireLogInMessage {
                                viewModel.onRequireLogInConfirmed()
                            }
                            viewModel.showRequireLogInHandled()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, because the binding getter throws once it is null.
        viewModel.layoutState = binding.listHomeDrawers.layoutManager?.onSaveInstanceState()

        super.onDestroyView()
        _binding = null
    }

    /**
     * An inner class, so it can reach viewModel and viewLifecycleOwner.
     */
    inner class DrawerAdapter : BaseListAdapter<DrawerWrapper>(DrawerWrapper.DIFF_CALLBACK) {

        /**
         * The view type is the item's layout id, and both maps below are keyed by it.
         */
        override fun getLayoutIdForPosition(position: Int): Int =
            getItem(position).drawerLayout

        override fun isViewTypeClickable(viewType: Int): Boolean =
            DrawerWrapper.ITEM_CLICK_MAP[viewType]

        override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

        override fun onItemClick(position: Int) {
            getItem(position).onItemClicked(viewModel)
        }

        override fun getItemForPosition(position: Int): Any {
            val item = getItem(position)
            // Binds the drawer's own item when there is one, and the wrapper itself otherwise.
            return item.drawerItem ?: item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Layout ids with no creator in the map fall back to the base adapter's holder.
            return DrawerWrapper.HOLDER_CREATOR_MAP[viewType]
                ?.invoke(parent, viewLifecycleOwner, viewModel)
                ?: super.onCreateViewHolder(parent, viewType)
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            // Ads resume and pause as their rows enter and leave the window, not with the
            // fragment's lifecycle.
            if (holder is AdViewHolder) holder.onResume()
        }

        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            if (holder is AdViewHolder) holder.onPause()
        }
    }
}
