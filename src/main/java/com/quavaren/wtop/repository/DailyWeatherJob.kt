/*
 * Fetches the ten-day forecast for the chosen place and stores it in the daily forecast state
 * through the shared updateResource helper. The trailing block receives the fetched list and also
 * copies the first day's high and low into the current conditions.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.update

internal suspend fun WeatherRepository.dailyWeatherJob(selectedPlaceId: String) {
    LogInstrumentation.d("WeatherRepo", "reloadWeather: daily")
    WeatherRepository.updateResource(
        weatherService.getTenDayForecast(
            selectedPlaceId,
            "YOUR_WEATHER_API_KEY"
        ),
        _dailyForecast,
        "daily forecast"
    ) { list ->
        // Carry the first day's high/low over into the current conditions.
        (_currentWeather.value as? Resource.Success)?.data?.let { conditions ->
            _currentWeather.update {
                // Reached only when current conditions already hold a Success; while they are
                // loading or failed, the daily high and low are dropped, not saved for later.
                Resource.Success(
                    conditions.copy(
                        high = list.firstDayHigh,
                        low = list.firstDayLow
                    )
                )
            }
        }
        // The block's last expression is the value stored for the daily forecast, as a plain List
        // copy.
        list.toList()
    }
}
