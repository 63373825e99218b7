/*
 * Fetches current conditions for a place id and passes the response to updateResource for
 * _currentWeather, keeping it unchanged through an identity mapper.
 */
package com.quavaren.wtop.repository

import com.newrelic.agent.android.instrumentation.LogInstrumentation

internal suspend fun WeatherRepository.loadCurrentWeather(selectedPlaceId: String) {
    LogInstrumentation.d("WeatherRepo", "reloadWeather: current")
    val response =
        weatherService.getCurrentConditions(selectedPlaceId, "YOUR_WEATHER_API_KEY")
    WeatherRepository.updateResource(response, _currentWeather, "current conditions") {
        it
    }
}
