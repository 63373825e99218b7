package com.quavaren.wtop.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits null whenever no selected location ID is stored.
 */
internal fun WeatherRepository.selectedLocationIdFlow(
    flow: Flow<Preferences>
) = flow
    .map { preferences ->
        preferences[WeatherRepository.PREFS_SELECTED_LOCATION_ID]
    }
