/*
 * Holds one location's coordinates, place fields and id, and derives a display name from them.
 */
package com.quavaren.wtop.data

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
        val placeId: String) {

    /**
     * City "Reston" with countryCode "US" and adminDistrictCode "VA" gives "Reston, VA"; any other
     * country code uses country in place of the district code.
     */
    val name = "${city?.plus(", ") ?: ""}${(if (countryCode == COUNTRY_CODE_US) adminDistrictCode else country) ?: ""}"

    companion object {
        private const val COUNTRY_CODE_US = "US"
    }
}
