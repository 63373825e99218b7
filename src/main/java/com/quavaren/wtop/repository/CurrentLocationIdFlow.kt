/*
 * Converts a stream of stored preference snapshots into a stream of the current location id,
 * either by mapping each snapshot or through a Flow that sends every upstream value to a
 * CurrentLocationIdCollector wrapping the downstream collector.
 */
package com.quavaren.wtop.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal fun WeatherRepository.currentLocationIdFlow(
    flow: Flow<Preferences>
) = flow
    .map { preferences ->
        preferences[WeatherRepository.PREFS_CURRENT_LOCATION_ID]
    }

internal class CurrentLocationIdFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream
            .collect(CurrentLocationIdCollector(collector))
    }
}
