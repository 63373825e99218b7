/*
 * Turns a possibly missing selected place id into a stream of locations that never holds null.
 */
package com.quavaren.wtop.repository

import com.quavaren.wtop.data.WeatherLocation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Without a selected place id the default location is used.
internal suspend fun WeatherRepository.emitSelectedWeatherLocation(
    collector: FlowCollector<WeatherLocation>,
    placeId: String?
) =
    collector.emitAll(
        when (placeId) {
            // For a real id, a lookup that yields null still becomes the default through
            // SelectedWeatherLocationFlow, and emitAll returns only once the chosen flow
            // completes.
            null -> flowOf(WeatherLocation.defaultLocation)
            else -> SelectedWeatherLocationFlow(
                weatherLocationDao
                    .getLocation(placeId)
            )
        }
    )
