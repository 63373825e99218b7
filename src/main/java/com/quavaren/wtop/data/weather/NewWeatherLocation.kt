/*
 * Describes a weather location and supplies two shared instances: a lazily created
 * current-location entry marked by a reserved placeId, and a fixed default location.
 */
package com.quavaren.wtop.data.weather

data class NewWeatherLocation(
    val placeId: String,
    val postalKey: String?,
    val latitude: Double,
    val longitude: Double,
    val name: String
) {
    /**
     * True only for entries whose placeId equals the reserved marker, such as the one
     * getCurrentLocation builds.
     */
    val isCurrentLocation = placeId == CURRENT_LOCATION_ID

    companion object {
        const val CURRENT_LOCATION_ID = "~CL~"

        private var currentLocation: NewWeatherLocation? = null

        private val defaultLocation = NewWeatherLocation(
                "3104e87c155c99f0796530dbd5ac28e5ae0b89006644740b6c6d875704c5b015",
                "20531:US",
                38.89,
                -77.02,
                "Washington, DC"
        )

        // The first call creates the shared current-location entry; later names are ignored
        @JvmStatic
        fun getCurrentLocation(cacheName: String?) : NewWeatherLocation {
            if (currentLocation == null) {
                // It starts with 0.0 coordinates and a null postalKey; a null cacheName falls back
                // to "Current Location".
                currentLocation = NewWeatherLocation(
                    CURRENT_LOCATION_ID,
                    null,
                    0.0,
                    0.0,
                    cacheName ?: "Current Location"
                )
            }

            return currentLocation!!
        }

        @JvmStatic
        fun getDefaultLocation() = defaultLocation
    }
}
