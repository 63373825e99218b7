/*
 * Fetches the hourly forecast for the chosen place into the hourly forecast state through
 * updateResource.
 */
package com.quavaren.wtop.repository

import com.newrelic.agent.android.instrumentation.LogInstrumentation

internal suspend fun WeatherRepository.hourlyWeatherJob(selectedPlaceId: String) {
    LogInstrumentation.d("WeatherRepo", "reloadWeather: hourly $_hourlyForecast")
    WeatherRepository.updateResource(
        weatherService.getHourlyForecast(
            selectedPlaceId,
            "YOUR_WEATHER_API_KEY"
        ),
        _hourlyForecast,
        "hourly forecast"
    ) { list -> list.toList().take(18) }
}
