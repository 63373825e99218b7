/*
 * Holds one current-conditions reading parsed from JSON by a Moshi-generated adapter, with every
 * field nullable, and turns it into a WeatherObservation built from display strings.
 */
package com.quavaren.wtop.data.weather

import com.quavaren.wtop.data.WeatherObservation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentConditions(
        val iconCode: Int?,
        val relativeHumidity: Int?,
        val temperature: Int?,
        @Json(name = "temperatureFeelsLike") val feelsLike: Int?,
        @Json(name = "temperatureMax24Hour") val high: Int?,
        @Json(name = "temperatureMin24Hour") val low: Int?,
        val windSpeed: Int?,
        @Json(name = "wxPhraseLong") val description: String?
) {
    /**
     * Missing temperature, high and low become "-", while missing feels-like, wind and humidity
     * become an empty string. A non-null highText or lowText from the caller replaces the parsed
     * 24-hour value, so a null highText with high 31 shows "31".
     */
    fun toWeatherObservation(highText: String?, lowText: String?): WeatherObservation =
            WeatherObservation.create(
                    temperature?.toString() ?: "-",
                    feelsLike?.toString() ?: "",
                    toIconCodeString(iconCode),
                    highText ?: (high?.toString() ?: "-"),
                    lowText ?: (low?.toString() ?: "-"),
                    windSpeed?.toString() ?: "",
                    relativeHumidity?.toString() ?: "",
                    description ?: ""
            )
}
