/*
 * Exposes a nullable location stream as a non-null one, with each null replaced by the default
 * location.
 */
package com.quavaren.wtop.repository

import com.quavaren.wtop.data.WeatherLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedWeatherLocationFlow(
    private val upstream: Flow<WeatherLocation?>
) : Flow<WeatherLocation> {

    override suspend fun collect(collector: FlowCollector<WeatherLocation>) {
        // Each call to collect starts a fresh collection of upstream, and nothing is cached
        // between collectors.
        upstream.collect(SelectedWeatherLocationCollector(collector))
    }
}
