/*
 * Saves a chosen Place as a weather location and reports progress to the collector as Status
 * values. A place without coordinates emits Error straight away. Otherwise it emits Loading, looks
 * up the coordinates through the repository's weather service, stores the result through the DAO
 * and emits Success. A failed lookup emits Error and stores nothing.
 */
package com.quavaren.wtop.repository

import com.google.android.libraries.places.api.model.Place
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.services.getLocation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Status>.addPlaceFlow(place: Place, repository: WeatherRepository) {
    val latLng = place.location
    if (latLng == null) {
        LogInstrumentation.d("WeatherRepo", "Missing lat & lng for location: ${place.displayName}")
        emit(Status.Error("Missing latitude and longitude data for ${place.displayName}"))
        return
    }
    emit(Status.Loading)

    val response =
        repository.weatherService.getLocation(latLng.latitude, latLng.longitude, "YOUR_WEATHER_API_KEY")
    if (response !is NetworkResponse.Success) {
        LogInstrumentation.w("WeatherRepo", "Error getting weather location for ${place.displayName}: $response")
        emit(Status.Error())
        return
    }
    val location = response.data.location
    // The name formatted from the place is preferred, and the service's own name is used when that
    // is null.
    val weatherLocation = WeatherLocation(
        location.placeId,
        location.postalKey,
        location.latitude,
        location.longitude,
        WeatherRepository.getFormattedName(place) ?: location.name
    )
    repository.weatherLocationDao.add(weatherLocation)
    emit(Status.Success)
}
