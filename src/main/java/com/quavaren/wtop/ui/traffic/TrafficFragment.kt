/*
 * Shows a traffic screen as one RecyclerView fed by a ConcatAdapter: a map header, up to three
 * traffic incidents, a sign-up item and up to three metro incidents. The fragment copies its own
 * lifecycle into the integer mapState, so the MapView inside the recyclable header can be brought
 * up to the current state when bound and taken down in reverse order when recycled. Map camera
 * state is carried across recycling and saves in viewModel.mapViewState. Incident flows drive both
 * the list and the map markers, whose icons Glide loads in coroutines tied to the view lifecycle.
 * Action and map-open requests are handled, then acknowledged to the view model.
 */
package com.quavaren.wtop.ui.traffic

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.hubbard.widget.glide.GlideSuspendException
import com.quavaren.hubbard.widget.glide.ScaleTransformation
import com.quavaren.hubbard.widget.glide.await
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.data.MetroIncident
import com.quavaren.wtop.data.TrafficIncident
import com.quavaren.wtop.data.TrafficMapPosition
import com.quavaren.wtop.databinding.FragmentTrafficBinding
import com.quavaren.wtop.databinding.ItemTrafficHeaderBinding
import com.quavaren.wtop.databinding.ItemTrafficMetroBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Objects

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrafficFragment : Hilt_TrafficFragment(), OnMapReadyCallback, GoogleMap.OnMapClickListener {

    /**
     * Inflates every item with the same layout and picks each row's background by position, so a
     * group of rows draws as one block with styled ends.
     */
    class BackgroundStyledAdapter<T : Any>(
        private val lifecycleOwner: LifecycleOwner,
        private val layoutResId: Int,
        context: Context,
        diffCallback: DiffUtil.ItemCallback<T>,
        private val viewModel: TrafficViewModel? = null,
    ) : BaseListAdapter<T>(diffCallback) {

        private val firstDrawable = ContextCompat.getDrawable(context, R.drawable.background_first_item)
        private val lastDrawable = ContextCompat.getDrawable(context, R.drawable.background_last_item)
        private val centerDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.white))
        private val singleDrawable = ContextCompat.getDrawable(context, R.drawable.background_drawer_item)

        override fun getLayoutIdForPosition(position: Int): Int = layoutResId

        override fun getLifecycleOwner(): LifecycleOwner = lifecycleOwner

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The single-item case is checked first because with one item position 0 is also
            // itemCount - 1. With three items, position 0 gets firstDrawable, 1 gets the white
            // centerDrawable and 2 gets lastDrawable.
            holder.binding.root.background = if (itemCount == 1) {
                singleDrawable
            } else when (position) {
                0 -> firstDrawable
                itemCount - 1 -> lastDrawable
                else -> centerDrawable
            }
            super.onBindViewHolder(holder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            // Only the metro adapter is given a view model, and the safe cast leaves bindings of
            // other layouts untouched.
            if (viewModel != null) {
                (holder.binding as? ItemTrafficMetroBinding)?.viewModel = viewModel
            }
            return holder
        }
    }

    /**
     * As an inner class it reads the fragment's viewModel and viewLifecycleOwner when constructed,
     * so it can only be created once the view exists, as in onViewCreated.
     */
    private inner class MapItemAdapter : SingleItemAdapter<TrafficViewModel>(
        viewModel,
        R.layout.item_traffic_header,
        viewLifecycleOwner
    ) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder.binding as? ItemTrafficHeaderBinding)?.apply {
                mapTrafficHeader?.apply {
                    // Bring the map view up to the fragment's current lifecycle state
                    mapView = this
                    // The calls replay the lifecycle up to mapState. Bound while RESUMED (5), the
                    // view gets onCreate, onStart and onResume in that order; bound while STOPPED
                    // (3), only onCreate runs, since 3 is below STARTED (4).
                    if (mapState >= CREATED) {
                        onCreate(viewModel.mapViewState)
                    }
                    if (mapState >= STARTED) {
                        onStart()
                    }
                    if (mapState >= RESUMED) {
                        onResume()
                    }
                    // The fragment's onMapReady ignores the result if the header was recycled in
                    // the meantime, because mapView is null by then.
                    getMapAsync(this@TrafficFragment)
                }
            }
            super.onBindViewHolder(holder, position)
        }

        /**
         * Clearing mapView and googleMap first stops the fragment's lifecycle callbacks and
         * updateMap from reaching this view; it is then paused, saved, stopped and destroyed, the
         * reverse of the order used when binding.
         */
        override fun onViewRecycled(holder: BaseViewHolder) {
            (holder.binding as? ItemTrafficHeaderBinding)?.apply {
                mapTrafficHeader?.apply {

                    mapView = null
                    googleMap = null

                    // Stop resumed map view
                    if (mapState >= RESUMED) {
                        onPause()
                    }

                    // Update last saved map state
                    if (!mapStateSaved) {
                        // The bundle is given MapView's class loader so the map's own parcelable
                        // state can be read back from it.
                        val mapViewState = Bundle(MapView::class.java.classLoader)
                        onSaveInstanceState(mapViewState)
                        viewModel.mapViewState = mapViewState
                    }

                    // Stop started map view
                    if (mapState >= STARTED) {
                        onStop()
                    }

                    // Destroy created map view
                    if (mapState >= CREATED) {
                        onDestroy()
                    }

                }
            }
        }
    }

    /**
     * Starts loading its icon as soon as it is constructed; equality and hash use only the
     * incident, so the marker set holds one entry per incident.
     */
    inner class IncidentMarker(val incident: TrafficIncident) {

        /**
         * Runs in the view lifecycle scope, so destroying the view cancels any load still pending.
         */
        private val markerJob: Job = viewLifecycleOwner.lifecycleScope.launch {
            val requestManager = Glide.with(this@TrafficFragment)
            val bitmap = try {
                requestManager
                    .asBitmap()
                    .load(incident.markerIcon)
                    .transform(markerTransformation)
                    .await(requestManager)
            } catch (e: GlideSuspendException) {
                // A failed icon load falls back to the default marker instead of dropping the
                // incident.
                null
            }
            addMarker(bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) } ?: BitmapDescriptorFactory.defaultMarker())
            // Once the marker is drawn the job drops itself from the pending set; if it has
            // already finished by the time updateMap checks isComplete, it is never added at all.
            incidentMarkers.remove(this@IncidentMarker)
        }

        val isComplete: Boolean
            get() = markerJob.isCompleted

        fun cancel() {
            markerJob.cancel()
        }

        fun addMarker(bitmapDescriptor: BitmapDescriptor) {
            // googleMap is read when the load finishes, so if the map was cleared meanwhile no
            // marker is drawn.
            googleMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(incident.latitude, incident.longitude))
                    .icon(bitmapDescriptor)
                    .title(incident.shortTitle)
                    .snippet(incident.shortDescription)
            )
        }

        override fun equals(other: Any?): Boolean {
            return other is IncidentMarker && other.incident == incident
        }

        override fun hashCode(): Int = Objects.hash(incident)

        override fun toString(): String {
            return "IncidentMarker[$incident]"
        }

    }

    private val viewModel: TrafficViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private var _binding: FragmentTrafficBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, since _binding is null there.
     */
    private val binding: FragmentTrafficBinding get() = _binding!!

    /**
     * Set in onMapReady and cleared on recycle and in onDestroyView; every map operation here is
     * skipped while it is null.
     */
    private var googleMap: GoogleMap? = null
    private var mapView: MapView? = null

    /**
     * Markers whose icon load is still running, kept so updateMap can cancel them.
     */
    private val incidentMarkers = mutableSetOf<IncidentMarker>()

    /**
     * Compared with >= against the ordered constants. STOPPED ranks below STARTED, so a stopped
     * fragment passes the CREATED check but not the STARTED one.
     */
    private var mapState = INITIALIZING
    private var mapStateSaved = false

    /**
     * Assigned in onCreate, before any view exists, so every IncidentMarker can rely on it.
     */
    private lateinit var markerTransformation: ScaleTransformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapState = CREATED
        mapStateSaved = false
        viewModel.navigationViewModel = navigationViewModel
        // The marker icon scaling is built from the screen density.
        markerTransformation = ScaleTransformation(resources.displayMetrics.density)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mapStateSaved = false
        _binding = FragmentTrafficBinding.inflate(inflater, container, false).apply {
            listTraffic.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapState = ACTIVITY_CREATED
        mapStateSaved = false

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The order of adapters passed to the ConcatAdapter is the order of sections in the list.
        val mapItemAdapter = MapItemAdapter()
        val incidentsAdapter = BackgroundStyledAdapter(
            viewLifecycleOwner,
            R.layout.item_traffic_incident,
            requireContext(),
            TrafficIncident.DIFF_CALLBACK
        )
        val buttonAdapter = SingleItemAdapter<TrafficViewModel>(viewModel, R.layout.item_traffic_sign_up, viewLifecycleOwner)

        val metroAdapter = BackgroundStyledAdapter(
            viewLifecycleOwner,
            R.layout.item_traffic_metro,
            requireContext(),
            MetroIncident.DIFF_CALLBACK,
            viewModel
        )

        binding.listTraffic.adapter = ConcatAdapter(
            mapItemAdapter,
            incidentsAdapter,
            buttonAdapter,
            metroAdapter,
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the latest
            // values when it is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.allIncidents.collect {
                        // The list shows at most three incidents while the map receives all of
                        // them.
                        incidentsAdapter.submitList(it.take(3))
                        updateMap(it)
                    }
                }
                launch {
                    viewModel.allMetroIncidents.collect {
                        metroAdapter.submitList(it.take(3))
                    }
                }
                launch {
                    viewModel.action.collect {
                        when (it) {
                            TrafficViewModel.Actions.RESET_MAP -> setMapPosition(true)
                            TrafficViewModel.Actions.CALL_CENTER -> callTrafficCenter()
                            null -> {}
                        }
                        // Acknowledged after every emission, including null.
                        viewModel.actionHandled()
                    }
                }
                launch {
                    viewModel.showMap.collect { show ->
                        if (show != null) {
                            TrafficActivity.start(requireContext(), show)
                            viewModel.showMapHandled()
                        }
                    }
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        mapState = STARTED
        mapStateSaved = false
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        mapState = RESUMED
        mapStateSaved = false
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        // Pausing returns mapState to STARTED, undoing onResume; mapStateSaved is left as it was.
        mapState = STARTED
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapState = STOPPED
        mapView?.onStop()
    }

    /**
     * The map state goes into the view model rather than outState, and marking it saved stops a
     * later recycle from overwriting this bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapStateSaved = true
        mapView?.let { mapView ->
            val mapViewState = Bundle(MapView::class.java.classLoader)
            mapView.onSaveInstanceState(mapViewState)
            viewModel.mapViewState = mapViewState
        }
    }

    /**
     * The MapView is already stopped by onStop at this point, so only onDestroy remains; mapState
     * falls back to CREATED until onViewCreated raises it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapState = CREATED
        mapView?.onDestroy()
        mapView = null
        googleMap = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mapState = INITIALIZING
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {

        // A callback for a header that was recycled before the map was ready is ignored.
        if (mapView == null) return

        googleMap = map

        // Default map type and camera are applied only on first display; with saved state the
        // camera comes back from the bundle passed to the MapView's onCreate.
        if (viewModel.mapViewState == null) {
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            setMapPosition(false)
        }

        map.uiSettings.run {
            isCompassEnabled = false
            isIndoorLevelPickerEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isRotateGesturesEnabled = false
            isScrollGesturesEnabled = true
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
            isZoomGesturesEnabled = true
        }

        map.setOnMapClickListener(this)
        map.isIndoorEnabled = false
        map.isTrafficEnabled = true

        // Incidents collected before the map was ready were not drawn, since updateMap skips a
        // null map, so they are drawn now from the current value.
        updateMap(viewModel.allIncidents.value)

    }

    /**
     * Snapshots the current map state, or passes null when no map view is bound, so the view model
     * can hand it on with the click.
     */
    override fun onMapClick(latLng: LatLng) {
        val mapViewState = mapView?.let { mapView ->
            Bundle(MapView::class.java.classLoader).also { mapViewState ->
                mapView.onSaveInstanceState(mapViewState)
            }
        }
        viewModel.onMapClicked(mapViewState)
    }

    private fun setMapPosition(animate: Boolean) {
        googleMap?.let { googleMap ->
            val position = CameraUpdateFactory.newLatLngZoom(
                LatLng(DEFAULT_MAP_POSITION.latitude, DEFAULT_MAP_POSITION.longitude),
                DEFAULT_MAP_POSITION.zoom
            )
            // Animated for the RESET_MAP action and instant when the map first becomes ready.
            if (animate) googleMap.animateCamera(position) else googleMap.moveCamera(position)
        }
    }

    /**
     * Replaces all markers: clears the map, cancels pending icon loads, then starts one
     * IncidentMarker per incident. With five incidents five loads start, and only those not yet
     * finished are kept in incidentMarkers.
     */
    private fun updateMap(incidents: List<TrafficIncident>) {
        googleMap?.let { map ->
            map.clear()
            incidentMarkers.forEach { it.cancel() }
            incidentMarkers.clear()
            incidents.forEach { incident ->
                IncidentMarker(incident).also {
                    if (!it.isComplete) incidentMarkers.add(it)
                }
            }
        }
    }

    private fun callTrafficCenter() {
        try {
            // Opens the dialer with the configured URI; when no activity can handle it the call is
            // silently dropped.
            val uri = Uri.parse(getString(R.string.settings_call_traffic_center_url))
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Ignore
        }
    }

    companion object {

        /**
         * Camera target and zoom used when the map first appears without saved state and when it
         * is reset.
         */
        private val DEFAULT_MAP_POSITION = TrafficMapPosition(
            latitude = 38.9072,
            longitude = -77.0369,
            zoom = 9.8f,
        )

        /**
         * Ordered so that a higher value means further through the lifecycle, which the >= checks
         * depend on.
         */
        private const val INITIALIZING = 0
        private const val CREATED = 1
        private const val ACTIVITY_CREATED = 2
        private const val STOPPED = 3
        private const val STARTED = 4
        private const val RESUMED = 5

    }

}
