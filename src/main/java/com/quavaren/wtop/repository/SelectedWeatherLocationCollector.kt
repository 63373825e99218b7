/*
 * Wraps a downstream collector so that it only ever receives non-null locations.
 */
package com.quavaren.wtop.repository

import com.quavaren.wtop.data.WeatherLocation
import kotlinx.coroutines.flow.FlowCollector

// Replaces a missing location with the default one.
internal class SelectedWeatherLocationCollector(
    private val collector: FlowCollector<WeatherLocation>
) : FlowCollector<WeatherLocation?> {

    /**
     * Emits exactly once for each upstream value, so the order and count of updates are kept.
     */
    override suspend fun emit(value: WeatherLocation?) =
        collector.emit(value ?: WeatherLocation.defaultLocation)
}
