/*
 * Maps each preferences snapshot it receives to the selected location id, forwarding null when no
 * location has been selected.
 */
package com.quavaren.wtop.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedLocationIdCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        collector.emit(value[WeatherRepository.PREFS_SELECTED_LOCATION_ID])
}
