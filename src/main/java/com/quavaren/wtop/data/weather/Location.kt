/*
 * Wraps one LocationData under the JSON key location to match the response's nesting.
 */
package com.quavaren.wtop.data.weather

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
        val location: LocationData
)
