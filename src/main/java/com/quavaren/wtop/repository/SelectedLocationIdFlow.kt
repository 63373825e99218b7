/*
 * Converts a stream of stored preference snapshots into a stream of the selected location id,
 * either by mapping each snapshot or through a Flow that sends every upstream value to a
 * SelectedLocationIdCollector wrapping the downstream collector.
 */
package com.quavaren.wtop.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal fun WeatherRepository.selectedLocationIdFlow(
    flow: Flow<Preferences>
) = flow
    .map { preferences ->
        preferences[WeatherRepository.PREFS_SELECTED_LOCATION_ID]
    }

internal class SelectedLocationIdFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream
            .collect(SelectedLocationIdCollector(collector))
    }
}
