/*
 * Shows the alarm list screen as one RecyclerView that stacks a header, the alarm rows and a
 * footer, all bound to the same AlarmViewModel. The view model gets the activity-scoped navigation
 * view model in onCreate, before any view exists. Once the view is created, alarm updates from
 * LiveData refresh the rows. A permission-request flow is collected only while the view is
 * started; it shows a dialog that either opens the exact-alarm settings screen or reports the
 * cancel back to the view model.
 */
package com.quavaren.wtop.ui.alarm

import android.content.Intent
import android.net.Uri
import android.os.Build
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentAlarmClockBinding
import com.quavaren.wtop.databinding.ItemAlarmBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlarmFragment : Hilt_AlarmFragment() {
    private var _binding: FragmentAlarmClockBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val viewModel: AlarmViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every fragment creation, so the link is in place before onViewCreated
        // starts observing the view model.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlarmClockBinding.inflate(inflater, container, false)

        with(binding.listAlarms) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val alarmAdapter = AlarmAdapter()
        // ConcatAdapter keeps this order, so the header is always first and the footer always last
        // around however many alarms there are.
        binding.listAlarms.adapter = ConcatAdapter(
            SingleItemAdapter(viewModel, R.layout.item_alarm_header, viewLifecycleOwner),
            alarmAdapter,
            SingleItemAdapter(viewModel, R.layout.item_alarm_footer, viewLifecycleOwner),
        )

        // A null list becomes empty, which clears the rows but leaves the header and footer.
        viewModel.alarms.observe(viewLifecycleOwner) { alarms ->
            alarmAdapter.submitList(alarms ?: emptyList())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // dialog is built while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.requestAlarmPermission.collect { request ->
                    if (request) {
                        MaterialAlertDialogBuilder(requireContext())
                            .setMessage(R.string.alarm_need_permission)
                            .setPositiveButton(android.R.string.ok) { _, _ -> getAlarmPermission() }
                            .setNegativeButton(android.R.string.cancel) { _, _ ->
                                viewModel.onAlarmPermissionCanceled()
                            }
                            .setOnCancelListener { viewModel.onAlarmPermissionCanceled() }
                            .show()
                        // The request is marked handled as soon as the dialog shows; the user's
                        // choice reaches the view model later through the button and cancel
                        // callbacks.
                        viewModel.alarmPermissionHandled()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs when coming back from the settings screen opened by getAlarmPermission.
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun getAlarmPermission() {
        // The exact-alarm settings action exists only from Android 12 (S), so on older versions OK
        // does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return
        }
        val intent = Intent(
            "android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
            Uri.parse("package:${requireContext().packageName}")
        )
        startActivity(intent)
    }

    private inner class AlarmAdapter : BaseListAdapter<Alarm>(Alarm.DIFF_CALLBACK) {
        override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_alarm

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Each row shares the fragment's view model; the safe cast leaves any other binding
            // type untouched.
            return super.onCreateViewHolder(parent, viewType).apply {
                (binding as? ItemAlarmBinding)?.viewModel = viewModel
            }
        }
    }
}
