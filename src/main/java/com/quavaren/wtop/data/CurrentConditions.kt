/*
 * Holds current weather readings, all nullable. @Json maps the feed's longer keys, e.g.
 * "wxPhraseLong" to description and "temperatureMax24Hour" to high.
 */
package com.quavaren.wtop.data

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
)
