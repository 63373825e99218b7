/*
 * Shows a list of notifications between a header row and a load-more row, all bound to one
 * NotificationsViewModel, and asks for permission to post notifications when the screen resumes.
 * onCreate gives the activity-scoped NavigationViewModel to the screen's view model before any
 * view exists. onCreateView sets up the list, and onViewCreated wires the adapters and collects
 * the notifications flow. onResume and onPause forward to the view model, and onPause also reports
 * the screen as dismissed.
 */
package com.quavaren.wtop.ui.notifications

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentNotificationsBinding
import com.quavaren.wtop.databinding.ItemNotificationBinding
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    internal val viewModel: NotificationsViewModel by viewModels()
    // Activity scope
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. The result is only logged, so a denial changes nothing else.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            LogInstrumentation.d("NotificationsF", "notification permissions requested granted: $isGranted")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the view model holds navigationViewModel before onViewCreated binds it and
        // before onResume calls into it.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        binding.listNotifications.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_large)))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val adapter = NotificationAdapter()
        // Row order is header, then notifications, then load-more. For example, 3 notifications
        // give 5 rows, with positions 1 to 3 coming from adapter.
        binding.listNotifications.adapter = ConcatAdapter(SingleItemAdapter(viewModel, R.layout.item_notifications_header, viewLifecycleOwner),
            adapter,
            SingleItemAdapter(viewModel, R.layout.item_notifications_load_more, viewLifecycleOwner))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // submitList only runs while the view is at least started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notifications.collect { adapter.submitList(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // Ask for notification permission after a brief delay
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so destroying the fragment cancels the wait.
            // The check repeats on every resume for as long as the permission is not granted.
            delay(1000)
            checkNotificationPermissions()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        // Called on every pause, including when another activity only partly covers this screen.
        viewModel.onScreenDismissed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here.
        _binding = null
    }

    private fun checkNotificationPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) {
                // Notification permissions not granted yet
                requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * An inner class so it can reach viewLifecycleOwner and the fragment's viewModel. Every
     * position uses the same item layout.
     */
    private inner class NotificationAdapter : BaseListAdapter<Notification>(Notification.DIFF_CALLBACK) {
        override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner
        override fun getLayoutIdForPosition(position: Int) = R.layout.item_notification

        /**
         * Each new holder's item binding gets the fragment's view model. The as? cast leaves
         * bindings of other types unchanged.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = super.onCreateViewHolder(parent, viewType).apply {
            (binding as? ItemNotificationBinding)?.viewModel = this@NotificationsFragment.viewModel
        }

        override fun onItemClick(position: Int) { viewModel.onNotificationSelected(getItem(position)) }
        override fun isViewTypeClickable(viewType: Int): Boolean = true
    }
}
