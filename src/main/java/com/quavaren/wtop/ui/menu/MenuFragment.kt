/*
 * Builds the app's navigation menu as a single RecyclerView list, chained by a ConcatAdapter from
 * a header row, the menu items and a social-links row. MenuViewModel is shared with the activity
 * and supplies the menu items and the login state as flows. Those flows are collected only while
 * the view is at least STARTED: items are pushed into MenuAdapter, and each login change redraws
 * the header. The view model receives the NavigationViewModel in onCreate, before any view exists,
 * and resume and pause events are passed on to it.
 */
package com.quavaren.wtop.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentMenuBinding
import com.quavaren.wtop.databinding.ItemMenuDividerBinding
import com.quavaren.wtop.databinding.ItemMenuHeaderBinding
import com.quavaren.wtop.databinding.ItemMenuHeadingBinding
import com.quavaren.wtop.databinding.ItemMenuInAppBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * [Fragment] which displays app navigation menu.
 */
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMenuBinding? = null
    private val binding get() = _binding!!

    internal val viewModel: MenuViewModel by activityViewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the link is in place before onViewCreated binds the view model to
        // the layout and before any item click can reach it.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        binding.listMenu.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's binding expressions observe data against the view's lifecycle rather
        // than the fragment's, which outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val headerAdapter = HeaderAdapter()
        val menuAdapter = MenuAdapter()
        // Adapter order is on-screen order: the header sits at position 0, then every menu item,
        // then the social-links row last.
        binding.listMenu.adapter = ConcatAdapter(
            headerAdapter,
            menuAdapter,
            SingleItemAdapter(viewModel, R.layout.item_menu_social_links, viewLifecycleOwner)
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarts when it
            // returns, so a stopped menu does not process updates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.menuItems.collect { menuAdapter.submitList(it) }
                }
                launch {
                    viewModel.isLoggedIn.collect {
                        // The header adapter holds exactly one item, so position 0 is the header
                        // row, redrawn to reflect the new login state.
                        headerAdapter.notifyItemChanged(0)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
    }

    /**
     * An inner class because it reads the fragment's viewModel and viewLifecycleOwner, so it can
     * only be built once the view exists, as onViewCreated does.
     */
    inner class HeaderAdapter :
        SingleItemAdapter<MenuViewModel>(viewModel, R.layout.item_menu_header, viewLifecycleOwner) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val headerBinding = holder.binding as? ItemMenuHeaderBinding

            // Once the header has been laid out, limit the welcome text to the width left over
            // by the log out text, the divider and the margins.
            headerBinding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                private val smallMargin by lazy {
                    resources.getDimensionPixelSize(R.dimen.margin_small)
                }

                override fun onGlobalLayout() {
                    val logOutTextWidth = headerBinding.textMenuLogOut.width
                    val dividerWidth = headerBinding.dividerMenuWelcome.width
                    val containerWidth = headerBinding.root.width
                    // Layout passes can run before the header has a width; until a positive width
                    // is seen, nothing is set and the listener stays attached. Example: container
                    // 1000 px, log out text 200, divider 2, small margin 16 gives a max width of
                    // 1000 - 200 - 2 - 32 = 766.
                    if (containerWidth > 0) {
                        headerBinding.textMenuWelcome.maxWidth = containerWidth - logOutTextWidth - dividerWidth - smallMargin * 2
                        // Removed after the first usable measurement, so the limit is computed
                        // once per view holder and later size changes do not update it.
                        headerBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }

            })
            return holder
        }

    }

    inner class MenuAdapter : BaseListAdapter<MenuItem>(MenuItem.DIFF_CALLBACK) {
        override fun getLifecycleOwner() = viewLifecycleOwner
        override fun getLayoutIdForPosition(position: Int): Int {
            // The returned layout id also serves as the view type, so each item type gets its own
            // holder layout.
            return when (getItem(position).itemType) {
                MenuType.IN_APP -> R.layout.item_menu_in_app
                MenuType.DIVIDER -> R.layout.item_menu_divider
                MenuType.HEADER -> R.layout.item_menu_heading
                else -> R.layout.item_menu_unknown // fallback
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            // Rows whose layouts declare a view model get the fragment's one for their bindings;
            // any other layout, such as the unknown fallback, gets none.
            when (holder.binding) {
                is ItemMenuDividerBinding -> (holder.binding as ItemMenuDividerBinding).viewModel =
                    viewModel

                is ItemMenuHeadingBinding -> (holder.binding as ItemMenuHeadingBinding).viewModel =
                    viewModel

                is ItemMenuInAppBinding -> (holder.binding as ItemMenuInAppBinding).viewModel =
                    viewModel
            }
            return holder
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder.binding as? ItemMenuInAppBinding)?.apply {
                val item = getItem(position)
                // Expansion is stored in the view model by category, so a recycled row shows the
                // state of the item now bound to it, not the previous one.
                expanded = this@MenuFragment.viewModel.isExpanded(item.category)
                // Rows are recycled, so subcategory views left from an earlier item are cleared
                // before this item's children are added.
                containerMenuItemSubcategories.removeAllViews()
                item.children?.forEach { child ->
                    if (child.itemType == MenuType.IN_APP) {
                        val textView = layoutInflater.inflate(
                            R.layout.item_menu_subcategory,
                            containerMenuItemSubcategories,
                            false
                        ) as TextView

                        textView.text =
                            getString(R.string.menu_subcategory_format, child.label)
                        // The colour is read once at bind time, so a later colour change shows
                        // only after the row is bound again.
                        textView.setTextColor(this@MenuFragment.viewModel.textColor.value)
                        textView.setOnClickListener { this@MenuFragment.viewModel.onMenuItemClick(child) }
                        containerMenuItemSubcategories.addView(textView)
                    }
                }
            }
            super.onBindViewHolder(holder, position)
        }
    }

}
