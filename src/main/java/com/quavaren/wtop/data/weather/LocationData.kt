/*
 * Parsed place record whose display name joins the city with a region.
 */
package com.quavaren.wtop.data.weather

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationData(
        val latitude: Double,
        val longitude: Double,
        val city: String?,
        val adminDistrictCode: String?,
        val country: String?,
        val countryCode: String?,
        val postalKey: String?,
        val placeId: String
) {
    /**
     * US places append the admin district code, and all others append the country. City "Austin",
     * code "US" and district "TX" give "Austin, TX". No city and country "France" give "France".
     */
    val name: String = (city?.let { "$it, " }.orEmpty())
            .plus((if (countryCode != COUNTRY_CODE_US) country else adminDistrictCode) ?: "")

    companion object {
        private const val COUNTRY_CODE_US = "US"
    }
}
