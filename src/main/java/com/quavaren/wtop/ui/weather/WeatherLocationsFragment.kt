/*
 * Shows the saved weather locations in one RecyclerView, with a header row bound to the view model
 * followed by one row per location, all joined by a ConcatAdapter. While the view is at least
 * STARTED, three collectors turn the view model's flows into UI. The location list becomes row
 * providers, the SHOW_PLACE_SEARCH action opens the Places autocomplete screen, and a failed add
 * shows a dialog. A chosen prediction is resolved with a Places fetch, and the fetched Place goes
 * to onPlaceSelected. The result of that add comes back through addStatus.
 */
package com.quavaren.wtop.ui.weather

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.wtop.R
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.databinding.FragmentWeatherLocationsBinding
import com.quavaren.wtop.widget.showMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Manage weather locations: a header with the add button, then one row per saved place (tap to
 * select it, the bin to remove it). Places are found with the Places search screen.
 */
@AndroidEntryPoint
class WeatherLocationsFragment : Hilt_WeatherLocationsFragment() {

    private val viewModel: WeatherLocationsViewModel by viewModels()

    /**
     * Registered as a property initializer so that it exists before the fragment is created, which
     * the activity result API requires. A cancelled search or a result without data does nothing.
     */
    private val placeSearch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // A missing prediction or place id ends the callback, so nothing is added.
            val placeId = PlaceAutocomplete.getPredictionFromIntent(data)?.placeId ?: return@registerForActivityResult
            // The search gives a prediction; the place's name, address and location are fetched for it.
            Places.createClient(requireContext())
                .fetchPlace(FetchPlaceRequest.newInstance(placeId, PLACE_FIELDS))
                .addOnSuccessListener { viewModel.onPlaceSelected(it.place) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWeatherLocationsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val locationsAdapter = LocationsAdapter()
        // The header is bound to the view model itself with the view's lifecycle owner, and the
        // saved locations follow it in the same list.
        FragmentWeatherLocationsBinding.bind(view).root.adapter = ConcatAdapter(
            SingleItemAdapter(viewModel, R.layout.item_weather_locations_header, viewLifecycleOwner),
            locationsAdapter,
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels all three collectors when the view drops below STARTED and
            // relaunches them on return. Because these are StateFlows, a relaunched collector
            // receives the current value again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Every emission wraps each location in a new provider. The diff callback
                    // matches providers by their locations, so unchanged rows are not rebound.
                    viewModel.locations.collect { locations ->
                        locationsAdapter.submitList(locations.map { WeatherLocationProvider(it, viewModel) })
                    }
                }
                launch {
                    viewModel.action.collect {
                        when (it) {
                            WeatherLocationsViewModel.Actions.SHOW_PLACE_SEARCH -> showPlaceSearch()
                            null -> {}
                        }
                        // Resetting the action to null stops a relaunched collector from opening
                        // the search again. The null case also passes through here.
                        viewModel.actionHandled()
                    }
                }
                launch {
                    viewModel.addStatus.collect { status ->
                        if (status is Status.Error) {
                            status.message?.let { MaterialAlertDialogBuilder(requireContext()).showMessage(it) }
                            viewModel.addStatusHandled()
                        }
                    }
                }
            }
        }
    }

    private fun showPlaceSearch() {
        val context = requireContext()
        // Places is initialised on the first search with the application context, and later
        // searches skip this step.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context.applicationContext, getString(R.string.google_places_key))
        }
        placeSearch.launch(PlaceAutocomplete.createIntent(context) {})
    }

    /**
     * One saved place as its row shows it.
     */
    class WeatherLocationProvider(
        val location: WeatherLocation,
        private val viewModel: WeatherLocationsViewModel,
    ) {
        /**
         * Each provider gets its own StateFlow from the view model, which reads false until the
         * repository emits.
         */
        val isSelected: StateFlow<Boolean> = viewModel.isSelected(location)

        fun onDeleteClicked() {
            viewModel.onDeleteClicked(location)
        }

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WeatherLocationProvider>() {
                // Rows are the same item when their place ids match, so a location with a changed
                // name updates its row instead of replacing it.
                override fun areItemsTheSame(oldItem: WeatherLocationProvider, newItem: WeatherLocationProvider): Boolean =
                    oldItem.location.placeId == newItem.location.placeId

                // Contents compare the whole WeatherLocation with ==, so any changed field rebinds
                // the row.
                override fun areContentsTheSame(oldItem: WeatherLocationProvider, newItem: WeatherLocationProvider): Boolean =
                    oldItem.location == newItem.location
            }
        }
    }

    private inner class LocationsAdapter : BaseListAdapter<WeatherLocationProvider>(WeatherLocationProvider.DIFF_CALLBACK) {
        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_weather_location

        override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

        override fun isViewTypeClickable(viewType: Int): Boolean = true

        /**
         * Any row tap selects that row's location in the repository.
         */
        override fun onItemClick(position: Int) {
            viewModel.onLocationClicked(getItem(position).location)
        }
    }

    companion object {
        /**
         * The fetched Place has only these fields filled in, and it is handed to onPlaceSelected
         * as it is.
         */
        private val PLACE_FIELDS = listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION)
    }
}
