/*
 * Holds location results as parallel per-field lists and rebuilds one LocationData from a given
 * index across every list.
 */
package com.quavaren.wtop.data.weather

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationListData(
    val latitude: List<Double>,
    val longitude: List<Double>,
    val city: List<String>,
    val adminDistrictCode: List<String>,
    val country: List<String>,
    val countryCode: List<String>,
    val postalKey: List<String>,
    val placeId: List<String>) {

    /**
     * Counts entries from latitude alone, so get can still throw if another list is shorter.
     */
    val size: Int = latitude.size

    operator fun get(i: Int): LocationData {
        return LocationData(
            latitude[i],
            longitude[i],
            city[i],
            adminDistrictCode[i],
            country[i],
            countryCode[i],
            postalKey[i],
            placeId[i]
        )
    }
}
