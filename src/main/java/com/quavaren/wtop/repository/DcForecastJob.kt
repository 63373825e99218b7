/*
 * Loads forecast posts from the wtop service and publishes the first one as the DC forecast state.
 * An empty reply or a failed reply marks the state as an error instead.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.update

internal suspend fun WeatherRepository.dcForecastJob() {
    wtopService.getWeatherForecast().let { response ->
        if (response is NetworkResponse.Success) {
            // Only index 0 is used, and any later posts are ignored.
            if (response.data.isNotEmpty()) {
                _dcForecast.update { Resource.Success(response.data[0]) }
            } else {
                LogInstrumentation.d("WeatherRepo", "Empty weather posts loading dc forecast")
                // Error carries over the previously held data, so an empty or failed load does not
                // wipe out an earlier forecast.
                _dcForecast.update { Resource.Error(it.data) }
            }
        } else {
            LogInstrumentation.w("WeatherRepo", "Error loading dc forecast")
            _dcForecast.update { Resource.Error(it.data) }
        }
    }
}
