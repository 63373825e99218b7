package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

/**
 * The weather service's location answer (WeatherService.getLocation): its data under "location".
 */
@JsonClass(generateAdapter = true)
data class Location(val location: LocationData)
