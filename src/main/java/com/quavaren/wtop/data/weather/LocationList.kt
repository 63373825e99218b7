/*
 * Wraps a LocationListData under the JSON key location for Moshi parsing.
 */
package com.quavaren.wtop.data.weather

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationList(
        val location: LocationListData
)
