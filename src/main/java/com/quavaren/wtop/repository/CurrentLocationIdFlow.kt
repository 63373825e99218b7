package com.quavaren.wtop.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits null whenever no current location ID is stored.
 */
internal fun WeatherRepository.currentLocationIdFlow(
    flow: Flow<Preferences>
) = flow
    .map { preferences ->
        preferences[WeatherRepository.PREFS_CURRENT_LOCATION_ID]
    }
