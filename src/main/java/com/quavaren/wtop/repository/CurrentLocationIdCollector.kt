/*
 * Maps each preferences snapshot it receives to the current location id, forwarding null when that
 * key is unset.
 */
package com.quavaren.wtop.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentLocationIdCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        collector.emit(value[WeatherRepository.PREFS_CURRENT_LOCATION_ID])
}
