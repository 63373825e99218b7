/*
 * Stores a location's place id as the selected location id, replacing any earlier selection.
 */
package com.quavaren.wtop.repository

import androidx.datastore.preferences.core.MutablePreferences
import com.quavaren.wtop.data.WeatherLocation

internal fun MutablePreferences.editSelectedLocation(location: WeatherLocation) {
    this[WeatherRepository.PREFS_SELECTED_LOCATION_ID] = location.placeId
}
