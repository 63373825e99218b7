/*
 * Shows the settings screen as one RecyclerView whose ConcatAdapter places single header and
 * footer rows, all bound to SettingsViewModel, around three lists: notification categories,
 * traffic categories and email opt-in boxes. onCreate gives SettingsViewModel the activity-scoped
 * navigation and category view models and the fromRegistration argument before any view exists.
 * onViewCreated collects the view model's flows while the view is at least STARTED. It feeds each
 * list into its adapter and turns each one-shot action into a dialog or a jump to the system
 * notification settings. The binding exists only between onCreateView and onDestroyView.
 */
package com.quavaren.wtop.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentSettingsBinding
import com.quavaren.wtop.widget.showMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, while the two view models below are scoped to the activity and so
     * are shared with other fragments of the same activity.
     */
    internal val viewModel: SettingsViewModel by viewModels()
    private val categoryListViewModel: CategoryListViewModel by activityViewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: SettingsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here rather than in onViewCreated so the view model has its collaborators even
        // before the view is created.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.categoryListViewModel = categoryListViewModel
        viewModel.setFromRegistration(args.fromRegistration)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // The root view of the layout is the RecyclerView itself
        val recycler = binding.root
        // Tells RecyclerView that adapter changes do not change its own size, which lets it skip a
        // full relayout on each list update.
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val notificationCategoryAdapter = NotificationCategoryAdapter()
        val trafficNotificationCategoryAdapter = NotificationCategoryAdapter()
        val optInAdapter = OptInAdapter()
        // Adapter order is the on-screen order; each section header is one row bound directly to
        // the view model.
        binding.root.adapter = ConcatAdapter(
            SingleItemAdapter(viewModel, R.layout.item_settings_header, viewLifecycleOwner),
            notificationCategoryAdapter,
            SingleItemAdapter(viewModel, R.layout.item_settings_traffic_header, viewLifecycleOwner),
            trafficNotificationCategoryAdapter,
            SingleItemAdapter(viewModel, R.layout.item_settings_email_header, viewLifecycleOwner),
            optInAdapter,
            SingleItemAdapter(viewModel, R.layout.item_settings_footer, viewLifecycleOwner)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and relaunched when it
            // returns, so adapters and dialogs are not touched while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.notificationCategories.collect {
                        notificationCategoryAdapter.submitList(it)
                    }
                }
                launch {
                    viewModel.trafficCategories.collect {
                        trafficNotificationCategoryAdapter.submitList(it)
                    }
                }
                launch {
                    viewModel.optInBoxes.collect {
                        optInAdapter.submitList(it)
                    }
                }
                launch {
                    viewModel.action.collect {
                        // The action flow can emit null when nothing is pending, which is ignored
                        // here.
                        when (it) {
                            SettingsViewModel.Actions.SHOW_SAVED -> MaterialAlertDialogBuilder(
                                requireContext()
                            ).showMessage(R.string.settings_confirm_saved)
                            SettingsViewModel.Actions.SHOW_ERROR -> MaterialAlertDialogBuilder(
                                requireContext()
                            ).showMessage(
                                R.string.settings_save_error, R.string.edit_profile_save_failed
                            )
                            SettingsViewModel.Actions.SHOW_DEVICE_SETTINGS -> showDeviceSettings()
                            null -> Unit
                        }
                        // Runs after every emission, including null, so the view model hears that
                        // each value was consumed.
                        viewModel.actionHandled()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    /**
     * Declared inner so it can return the fragment's viewLifecycleOwner, tying item bindings to
     * the view's lifetime rather than the fragment's.
     */
    private inner class NotificationCategoryAdapter :
        BaseListAdapter<NotificationCategoryProvider>(NotificationCategoryProvider.DIFF_CALLBACK) {
        override fun getLayoutIdForPosition(position: Int): Int {
            return R.layout.item_setting_notification_category
        }

        override fun getLifecycleOwner(): LifecycleOwner {
            return viewLifecycleOwner
        }
    }

    /**
     * Same pattern as NotificationCategoryAdapter, with the opt-in row layout and its own diff
     * callback.
     */
    private inner class OptInAdapter :
        BaseListAdapter<OptInProvider>(OptInProvider.DIFF_CALLBACK) {
        override fun getLayoutIdForPosition(position: Int): Int {
            return R.layout.item_settings_opt_in
        }

        override fun getLifecycleOwner(): LifecycleOwner {
            return viewLifecycleOwner
        }
    }

    internal fun showDeviceSettings() {
        // If no activity handles the intent, the ActivityNotFoundException is swallowed and the
        // tap does nothing.
        try {
            // From Android O the package name goes in the platform's EXTRA_APP_PACKAGE extra;
            // older versions are given the package name and app uid under plain string keys.
            startActivity(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            } else {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra("app_package", requireContext().packageName)
                    .putExtra("app_uid", requireContext().applicationInfo.uid)
            })
        } catch (ignored: ActivityNotFoundException) { }
    }
}
