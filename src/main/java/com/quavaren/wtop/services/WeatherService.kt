/*
 * Declares Retrofit calls for one place id: current conditions, a two-day hourly forecast and a
 * ten-day daily forecast. A fourth call looks up a location by coordinates. Each is a suspend call
 * returning NetworkResponse, and the query strings fixed in each path are sent along with the
 * parameters passed in. The extension at the end joins a latitude and longitude into the single
 * geocode string that the lookup takes.
 */
package com.quavaren.wtop.services

import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.CurrentConditions
import com.quavaren.wtop.data.HourlyForecastList
import com.quavaren.wtop.data.Location
import com.quavaren.wtop.data.TenDayForecastList
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather API (base ".../v3/"), in US units; every call carries the API key.
 */
interface WeatherService {
    @GET("wx/observations/current?units=e&language=en-US&format=json")
    suspend fun getCurrentConditions(
        @Query("placeid") placeId: String,
        @Query("apiKey") apiKey: String,
    ): NetworkResponse<CurrentConditions>

    @GET("wx/forecast/hourly/2day?units=e&language=en-US&format=json")
    suspend fun getHourlyForecast(
        @Query("placeid") placeId: String,
        @Query("apiKey") apiKey: String,
    ): NetworkResponse<HourlyForecastList>

    @GET("wx/forecast/daily/10day?units=e&language=en-US&format=json")
    suspend fun getTenDayForecast(
        @Query("placeid") placeId: String,
        @Query("apiKey") apiKey: String,
    ): NetworkResponse<TenDayForecastList>

    /** The location at a "latitude,longitude" point. */
    @GET("location/point?language=en-US&format=json")
    suspend fun getLocation(
        @Query("geocode") geocode: String,
        @Query("apiKey") apiKey: String,
    ): NetworkResponse<Location>
}

/** The location at a point, e.g. (38.9, -77.03) asks for "38.9,-77.03". */
suspend fun WeatherService.getLocation(latitude: Double, longitude: Double, apiKey: String): NetworkResponse<Location> =
    getLocation("$latitude,$longitude", apiKey)
