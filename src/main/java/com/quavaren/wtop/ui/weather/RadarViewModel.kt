/*
 * Holds the radar screen's state. The map centre is the repository's selected location, and a
 * loading flag is set to true by onWebStarted and to false by onWebFinished, both called from the
 * activity's WebView callbacks.
 */
package com.quavaren.wtop.ui.weather

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.quavaren.wtop.repository.WeatherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RadarViewModel @Inject constructor(
    weatherRepository: WeatherRepository,
) : ViewModel() {
  /**
   * This is the repository's own StateFlow and not a copy, so a location selected elsewhere
   * reaches the radar directly.
   */
  val radarLocation: StateFlow<LatLng> = weatherRepository.selectedLocationLatLng

  private val _isLoading = MutableStateFlow(false)
  val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

  fun onWebStarted() {
    _isLoading.update { true }
  }

  fun onWebFinished() {
    _isLoading.update { false }
  }
}
