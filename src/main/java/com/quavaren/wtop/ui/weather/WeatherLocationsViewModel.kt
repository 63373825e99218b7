/*
 * Holds the saved-locations screen's state on top of WeatherRepository. The list and each row's
 * selection come straight from the repository, and taps become repository calls. Adding a place
 * collects the repository's status flow into addStatus, which also drives isAddLocationEnabled.
 * One-shot requests go through action, and the screen clears them once it has acted.
 */
package com.quavaren.wtop.ui.weather

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.model.Place
import com.quavaren.hubbard.repository.Status
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.repository.WeatherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The saved weather places: add one found with the place search, select one, remove one.
 */
@HiltViewModel
class WeatherLocationsViewModel @Inject constructor(
    private val weatherRepository: WeatherRepository,
) : ViewModel() {

    val locations: StateFlow<List<WeatherLocation>> = weatherRepository.weatherLocations

    /**
     * The last result of adding a place; null once the screen has shown it.
     */
    private val _addStatus = MutableStateFlow<Status?>(null)
    val addStatus = _addStatus.asStateFlow()

    /**
     * No second place can be added while one is being looked up.
     */
    val isAddLocationEnabled: StateFlow<Boolean> = _addStatus
        .map { it != Status.Loading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Null means nothing to do. Because a StateFlow keeps its last value, an action stays set
     * until actionHandled clears it.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action = _action.asStateFlow()

    fun actionHandled() {
        _action.value = null
    }

    /**
     * Clearing to null also sets isAddLocationEnabled back to true, since null is not Loading.
     */
    fun addStatusHandled() {
        _addStatus.value = null
    }

    fun onAddLocationClicked() {
        _action.value = Actions.SHOW_PLACE_SEARCH
    }

    /**
     * The collection runs in viewModelScope, so it keeps going while the view is gone, and the
     * last status waits in addStatus for the next collector.
     */
    fun onPlaceSelected(place: Place) {
        weatherRepository.addPlace(place)
            .onEach { _addStatus.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Each call builds a new StateFlow that starts as false and stops collecting the repository as
     * soon as no row subscribes.
     */
    fun isSelected(location: WeatherLocation): StateFlow<Boolean> =
        weatherRepository.isSelectedWeatherLocation(location)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun onLocationClicked(location: WeatherLocation) {
        weatherRepository.setSelectedWeatherLocation(location)
    }

    fun onDeleteClicked(location: WeatherLocation) {
        weatherRepository.removeWeatherLocation(location)
    }

    enum class Actions { SHOW_PLACE_SEARCH }
}
