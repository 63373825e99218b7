/*
 * Shows a reward's geolocations as a list and as map markers, switching between the two through a
 * toggle group that is bound to the view model. onCreate sets up the list adapter, the toggle, the
 * window-insets handling and the observers. The map arrives later through getMapAsync, so both the
 * locations observer and onMapReady call setData, and whichever runs second supplies the markers.
 * Insets are cached in a field so that a map which becomes ready after the insets listener has run
 * still gets the same padding.
 */
package com.quavaren.wtop.ui.rewards

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.widget.binding.SimpleRecyclerViewAdapter
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.ActivityGeolocationListBinding
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GeolocationListActivity : Hilt_GeolocationListActivity(),
    OnMapReadyCallback {

    /**
     * Activity-scoped view model that gets its reward id from the navigation arguments in
     * onCreate.
     */
    internal val viewModel: GeolocationListViewModel by viewModels()
    private val args by navArgs<GeolocationListActivityArgs>()

    private lateinit var adapter: SimpleRecyclerViewAdapter<Reward.Geolocation>
    private var googleMap: GoogleMap? = null
    private var insets: Insets? = null

    /**
     * Pixel padding passed to newLatLngBounds so that markers on the edge of the bounds are not
     * drawn flush against the map border.
     */
    private var mapPadding = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content draws behind the system bars; the insets
        // listener below adds the needed padding back.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val binding: ActivityGeolocationListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_geolocation_list)

        mapPadding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)

        adapter = SimpleRecyclerViewAdapter(this, R.layout.item_geolocation)
        binding.listGeolocation.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@GeolocationListActivity)
            adapter = this@GeolocationListActivity.adapter
        }

        // Passed to the view model before the observers below are attached.
        viewModel.setRewardId(args.rewardId)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Only the checked event acts, because a toggle group also reports the previous button
        // being unchecked; true means the list button was chosen.
        binding.groupGeolocationView.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) viewModel.onListViewChanged(checkedId == R.id.geolocation_list_view)
        }

        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        val verticalMargin = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        // Read once and captured by the listener, which decides which side inset shifts the close
        // button's start margin.
        val isLtr = binding.buttonGeolocationClose.layoutDirection == View.LAYOUT_DIRECTION_LTR
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, inset.top, v.paddingRight, v.paddingBottom)

            binding.buttonGeolocationClose.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // With a 16px margin and a 24px left inset in LTR, marginStart becomes 40px; in
                // RTL the right inset is used, since start lies on the right.
                params.marginStart = horizontalMargin + if (isLtr) inset.left else inset.right
                layoutParams = params
            }

            binding.listGeolocation.setPadding(
                inset.left,
                0,
                inset.right,
                inset.bottom + verticalMargin
            )

            // Null until onMapReady runs, which reapplies the padding from the cached insets.
            googleMap?.setPadding(inset.left, 0, inset.right, inset.bottom)

            insets = inset

            // Returning CONSUMED stops the insets from reaching child views, so only the padding
            // applied here takes effect.
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map_geolocation) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        // Keeps the toggle in step with the view model; a null or false value selects the map
        // button.
        viewModel.isListView.observe(this) {
            binding.groupGeolocationView.apply {
                check(if (it == true) R.id.geolocation_list_view else R.id.geolocation_map_view)
            }
        }

        viewModel.locations.observe(this) {
            LogInstrumentation.d(TAG, "locations observed $it")
            // Skipped while the map is null, because onMapReady then reads the current value; an
            // empty or null list leaves the previous markers and list items in place.
            if (!it.isNullOrEmpty()) googleMap?.let { map -> setData(map, it) }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle collects only while the activity is at least STARTED; after
                // finishing, the signal is reported as handled.
                viewModel.closeNow.collect {
                    if (it) {
                        finish()
                        viewModel.closeHandled()
                    }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        LogInstrumentation.d(TAG, "onMapReady")
        this.googleMap = googleMap
        insets?.let { googleMap.setPadding(it.left, 0, it.right, it.bottom) }

        // The my-location layer is turned on only if fine location is already granted; no
        // permission is requested here.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
        }

        viewModel.locations.value?.takeIf { it.isNotEmpty() }?.let { setData(googleMap, it) }
    }

    /**
     * Replaces the list items and the map markers with the given locations, then fits the camera
     * to them.
     */
    private fun setData(googleMap: GoogleMap, locations: List<Reward.Geolocation>) {
        adapter.setItems(locations)
        googleMap.clear()

        val boundsBuilder = LatLngBounds.builder()
        for (location in locations) {
            googleMap.addMarker(
                MarkerOptions()
                    .position(location.location)
                    .title(location.label)
                    .snippet(location.address)
            )
            boundsBuilder.include(location.location)

            // Built inside the loop, so one animation starts per location, each covering the
            // locations added so far.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), mapPadding)
            googleMap.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
                override fun onCancel() {}
                override fun onFinish() {
                    // Zoom out a bit
                    if (googleMap.cameraPosition.zoom > MAX_ZOOM) {
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(MAX_ZOOM))
                    }
                }
            })
        }
    }

    companion object {
        private const val TAG = "GeolocationListActivity"
        /**
         * Upper zoom level enforced after the camera fits the bounds.
         */
        private const val MAX_ZOOM = 19f
    }
}
