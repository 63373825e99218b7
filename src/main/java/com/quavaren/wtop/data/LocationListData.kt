/*
 * Holds locations as parallel lists, one per field, where entry i of every list describes the same
 * place; get reassembles one LocationData from a single index.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationListData(
    val latitude: List<Double>,
    val longitude: List<Double>,
    val city: List<String?>,
    val adminDistrictCode: List<String?>,
    val country: List<String?>,
    val countryCode: List<String?>,
    val postalKey: List<String?>,
    val placeId: List<String>
) {
    /**
     * Counted from latitude alone; get assumes every other list is at least this long.
     */
    val size: Int = latitude.size

    operator fun get(index: Int): LocationData =
        LocationData(
            latitude = latitude[index],
            longitude = longitude[index],
            city = city[index],
            adminDistrictCode = adminDistrictCode[index],
            country = country[index],
            countryCode = countryCode[index],
            postalKey = postalKey[index],
            placeId = placeId[index],
        )
}
