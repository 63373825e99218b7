/*
 * Shows the current traffic incidents in a dialog, grouped under area headings. onCreateView
 * inflates the binding, sizes the root and wires the close button. onViewCreated attaches the
 * adapter and collects the repository's incident stream. Each emission is flattened into one list
 * of heading rows and incident rows and handed to IncidentAdapter. The adapter diffs that list
 * with Wrapper.DIFF_CALLBACK, picks a layout by row type and binds the unwrapped area name or
 * incident. The binding exists only from onCreateView until onDestroyView.
 */
package com.quavaren.wtop.ui.traffic

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.wtop.R
import com.quavaren.wtop.data.TrafficIncident
import com.quavaren.wtop.databinding.DialogTrafficIncidentsBinding
import com.quavaren.wtop.repository.TrafficRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrafficIncidentsDialog : Hilt_TrafficIncidentsDialog() {

    /**
     * Cleared in onDestroyView. The binding getter throws if it is read outside the view's
     * lifetime.
     */
    private var _binding: DialogTrafficIncidentsBinding? = null
    private val binding: DialogTrafficIncidentsBinding get() = _binding!!

    @Inject
    lateinit var trafficRepository: TrafficRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the window background transparent, so only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogTrafficIncidentsBinding.inflate(inflater, container, false)
        // Screen height minus the vertical margin on both sides. For example, 2000 px with a 16 px
        // margin gives a minimum of 1968 px.
        binding.root.minHeight =
            resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.activity_vertical_margin) * 2

        binding.buttonTrafficLatestClose.setOnClickListener { dismiss() }

        binding.listTrafficDialogIncidents.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = IncidentAdapter()
        binding.listTrafficDialogIncidents.adapter = adapter

        // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and
        // restarts it on the next start, so the list is not updated while the dialog is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Emissions whose data is null are skipped, so the last submitted list stays on
                // screen.
                trafficRepository.trafficIncidents.collect { resource ->
                    resource.data?.also { incidents ->
                        val wrappers = mutableListOf<Wrapper>()
                        // Areas with no incidents are dropped, so no heading appears without rows
                        // under it. For example, A to [x, y] and B to [] gives Area A, Incident x,
                        // Incident y.
                        incidents.forEach { (area, list) ->
                            if (list.isNotEmpty()) {
                                wrappers.add(Wrapper.Area(area))
                                list.forEach { wrappers.add(Wrapper.Incident(it)) }
                            }
                        }
                        adapter.submitList(wrappers)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private sealed class Wrapper {
        data class Area(val area: String) : Wrapper()
        data class Incident(val incident: TrafficIncident) : Wrapper()

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Wrapper>() {
                // Rows are the same item only when both are the same kind. Headings match by area
                // name and incidents match by id.
                override fun areItemsTheSame(oldItem: Wrapper, newItem: Wrapper): Boolean {
                    return when (oldItem) {
                        is Area -> newItem is Area && oldItem.area == newItem.area
                        is Incident -> newItem is Incident && oldItem.incident.id == newItem.incident.id
                    }
                }

                // Incidents with the same id are redrawn when any part of the TrafficIncident
                // differs by equals.
                override fun areContentsTheSame(oldItem: Wrapper, newItem: Wrapper): Boolean {
                    return when (oldItem) {
                        is Area -> newItem is Area && oldItem.area == newItem.area
                        is Incident -> newItem is Incident && oldItem.incident == newItem.incident
                    }
                }
            }
        }
    }

    private inner class IncidentAdapter :
        BaseListAdapter<Wrapper>(Wrapper.DIFF_CALLBACK) {
        /**
         * Supplies this dialog as the lifecycle owner for BaseListAdapter.
         */
        override fun getLifecycleOwner(): TrafficIncidentsDialog = this@TrafficIncidentsDialog
        override fun getLayoutIdForPosition(position: Int): Int {
            return when (getItem(position)) {
                is Wrapper.Area -> R.layout.item_traffic_area
                is Wrapper.Incident -> R.layout.item_traffic_incident
            }
        }

        /**
         * Returns the wrapped area string or incident rather than the Wrapper itself.
         */
        override fun getItemForPosition(position: Int): Any {
            return when (val wrapper = getItem(position)) {
                is Wrapper.Area -> wrapper.area
                is Wrapper.Incident -> wrapper.incident
            }
        }
    }
}
