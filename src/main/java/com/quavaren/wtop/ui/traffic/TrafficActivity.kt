/*
 * Shows traffic incidents as markers on a map with the live traffic layer turned on. The activity
 * passes each lifecycle call on to the MapView. It records system-bar insets to pad the toolbar
 * and the map, and it collects the view model's incident list while started. Each list redraws the
 * map: default pins go down first, then an IncidentMarker per incident loads its icon with Glide
 * and swaps it in. The map can become ready after incidents arrive, so onMapReady redraws from the
 * current value and updateMap does nothing while googleMap is null.
 */
package com.quavaren.wtop.ui.traffic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.quavaren.hubbard.widget.glide.GlideSuspendException
import com.quavaren.hubbard.widget.glide.ScaleTransformation
import com.quavaren.hubbard.widget.glide.await
import com.quavaren.wtop.data.TrafficIncident
import com.quavaren.wtop.databinding.ActivityTrafficBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.LinkedHashSet
import java.util.Objects

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrafficActivity : Hilt_TrafficActivity(), OnMapReadyCallback {
    private lateinit var mapView: MapView
    /**
     * Null until onMapReady and again after onDestroy, so every map call goes through a null
     * check.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Latest system-bar insets, kept so onMapReady can apply padding when insets arrived before
     * the map did.
     */
    private var insets: Insets? = null
    /**
     * Icon loads still running, so the next redraw can cancel them. Equality is by incident, so
     * equal incidents share one entry. Each job removes its own entry when done.
     */
    private val incidentMarkers: MutableSet<IncidentMarker> = LinkedHashSet()
    /**
     * Set in onCreate before any marker job reads it; built from the display density.
     */
    lateinit var markerTransformation: ScaleTransformation
    private val viewModel: TrafficActivityViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        markerTransformation =
            ScaleTransformation(resources.displayMetrics.density)
        val binding = ActivityTrafficBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mapView = binding.mapTraffic
        // The activity's own saved state wins. Otherwise the bundle passed through start() is
        // used, with its class loader set so the map's parcelled classes can be read back.
        mapView.onCreate(
            savedInstanceState ?: intent.getBundleExtra(EXTRA_MAP_SAVED_STATE)?.apply {
                classLoader = MapView::class.java.classLoader
            }
        )
        // onMapReady arrives later; until then updateMap draws nothing.
        mapView.getMapAsync(this)
        setSupportActionBar(binding.toolbarTraffic)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Read once, so each inset dispatch adds insets.top to the base height instead of
        // stacking. For example, a 56px toolbar with a 24px status bar becomes 80px every time.
        val toolbarHeight = binding.toolbarTraffic.layoutParams.height
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            // Handle the insets
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbarTraffic.layoutParams.apply {
                height = toolbarHeight + insets.top
            }.let { lp ->
                binding.toolbarTraffic.layoutParams = lp
            }
            binding.toolbarTraffic.updatePadding(
                left = insets.left,
                top = insets.top,
                right = insets.right,
                bottom = 0
            )
            // The toolbar already covers the top inset, so the map only pads left, right and
            // bottom.
            googleMap?.setPadding(
                insets.left, 0, insets.right, insets.bottom
            )
            this.insets = insets

            // Consumed here, so child views get no insets of their own.
            WindowInsetsCompat.CONSUMED
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so updates are not drawn
            // while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.allIncidents.collect { incidents ->
                    updateMap(incidents)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // Cleared so marker jobs that finish later find no map and add nothing.
        googleMap = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressedDispatcher.onBackPressed()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Applies insets that were dispatched before the map was ready.
        insets?.apply {
            googleMap.setPadding(left, 0, right, bottom)
        }
        googleMap.uiSettings.apply {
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
        googleMap.isIndoorEnabled = false
        googleMap.isTrafficEnabled = true
        // Draws any list that arrived while the map was still loading.
        updateMap(viewModel.allIncidents.value)
    }

    /**
     * Rebuilds every marker from scratch on each call; nothing is diffed against the last list.
     */
    private fun updateMap(incidents: List<TrafficIncident>) {
        googleMap?.let { googleMap ->
            googleMap.clear()
            // clear() has removed the old markers, so pending loads are cancelled before they can
            // set icons on them.
            incidentMarkers.forEach {
                it.cancel()
            }
            incidentMarkers.clear()
            incidents.forEach { incident ->
                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(
                                incident.latitude,
                                incident.longitude
                            )
                        ).icon(BitmapDescriptorFactory.defaultMarker())
                        .title(incident.shortTitle)
                        .snippet(incident.shortDescription)
                )
                // The load starts as soon as the object is built. If it has already finished, it
                // has already tried to remove itself, so it is only tracked while still running.
                IncidentMarker(
                    incident = incident,
                    marker = marker,
                ).also {
                    if (!it.isComplete) {
                        incidentMarkers.add(it)
                    }
                }
            }
        }
    }

    /**
     * Loads one incident's icon in the activity's lifecycleScope and sets it on the given marker,
     * which dies with the activity.
     */
    inner class IncidentMarker(
        val incident: TrafficIncident,
        private val marker: Marker?
    ) {
        private val markerJob: Job = lifecycleScope.launch {
            val requestManager = Glide.with(this@TrafficActivity)
            // A GlideSuspendException falls back to the default pin, so a failed icon still leaves
            // a visible marker.
            val source = try {
                requestManager.asBitmap()
                    .load(incident.markerIcon)
                    .transform(markerTransformation)
                    .await(requestManager)
            } catch (e: GlideSuspendException) {
                null
            }
            val bitmapDescriptor = source?.let { bitmap ->
                BitmapDescriptorFactory.fromBitmap(bitmap)
            } ?: BitmapDescriptorFactory.defaultMarker()
            addMarker(bitmapDescriptor)
            // Removal matches by incident through equals below.
            incidentMarkers.remove(this@IncidentMarker)
        }

        val isComplete get() = markerJob.isCompleted

        fun cancel() = markerJob.cancel()

        private fun addMarker(bitmapDescriptor: BitmapDescriptor) {
            // The marker is null when the first addMarker returned null; then a new marker is
            // added with the loaded icon, but only if the map still exists.
            marker?.setIcon(bitmapDescriptor) ?: run {
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(
                                incident.latitude,
                                incident.longitude
                            )
                        ).icon(bitmapDescriptor)
                        .title(incident.shortTitle)
                        .snippet(incident.shortDescription)
                )
            }
        }

        /**
         * Only the incident counts, so two markers for equal incidents are equal and hash alike.
         */
        override fun equals(other: Any?): Boolean =
            other is IncidentMarker && other.incident == incident

        override fun hashCode(): Int = Objects.hash(incident)

        override fun toString(): String = "IncidentMarker[$incident]"
    }

    companion object {
        private const val EXTRA_MAP_SAVED_STATE =
            "com.quavaren.wtop.ui.traffic.EXTRA_MAP_SAVED_STATE"

        /**
         * Hands a MapView's saved state to the new activity. onCreate uses it only when there is
         * no saved instance state.
         */
        fun start(context: Context, mapSavedState: Bundle) = context.startActivity(
            Intent(context, TrafficActivity::class.java).putExtra(
                EXTRA_MAP_SAVED_STATE, mapSavedState
            )
        )
    }
}
