/*
 * Shows a dialog listing metro traffic incidents that it reads from TrafficRepository.
 * onCreateView inflates and sizes the layout and sets up the list and the close button.
 * onViewCreated then attaches IncidentAdapter and starts collecting the repository's incident
 * flow. The view binding is kept in a nullable field that onCreateView fills, so binding may only
 * be read after that call.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.wtop.R
import com.quavaren.wtop.data.MetroIncident
import com.quavaren.wtop.databinding.DialogTrafficIncidentsBinding
import com.quavaren.wtop.repository.TrafficRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrafficMetroDialog : Hilt_TrafficMetroDialog() {

    private var _binding: DialogTrafficIncidentsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get () = _binding!!

    @Inject
    lateinit var trafficRepository: TrafficRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Makes the window background transparent so only the inflated layout's own drawing shows
        // around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogTrafficIncidentsBinding.inflate(inflater, container, false)
        // Screen height minus the top and bottom margins; for example, 2000 px tall with a 32 px
        // margin gives 2000 - 64 = 1936 px.
        binding.root.minHeight = resources.displayMetrics.heightPixels -
                2 * resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        binding.textTrafficLatestIncidents.text = getString(R.string.traffic_metro_incidents)
        binding.buttonTrafficLatestClose.setOnClickListener { dismiss() }
        binding.listTrafficDialogIncidents.apply {
            // Tells RecyclerView that changes to the adapter's contents do not change its own
            // size, so it can skip relayout.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = IncidentAdapter()
        binding.listTrafficDialogIncidents.adapter = adapter
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts from scratch
            // when it returns, so the list is not updated while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                trafficRepository.metroIncidents.collect {
                    // Emissions with null data leave the current list unchanged rather than
                    // clearing it.
                    it.data?.let { metroIncidents ->
                        adapter.submitList(metroIncidents)
                    }
                }
            }
        }
    }

    /**
     * Diffs rows with MetroIncident.DIFF_CALLBACK, ties bindings to the dialog's lifecycle, and
     * inflates every row from item_traffic_metro whatever its position.
     */
    inner class IncidentAdapter: BaseListAdapter<MetroIncident>(MetroIncident.DIFF_CALLBACK) {
        override fun getLifecycleOwner() = this@TrafficMetroDialog
        override fun getLayoutIdForPosition(position: Int) = R.layout.item_traffic_metro
    }
}
