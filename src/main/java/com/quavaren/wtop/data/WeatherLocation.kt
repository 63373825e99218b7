/*
 * Represents a saved weather location as a row of the weather_location table, keyed by placeId.
 * The companion holds a fixed default location and a placeholder for the device's own position,
 * marked by the sentinel id CURRENT_LOCATION_ID. The nested Dao declares observable (Flow) and
 * one-shot (suspend) reads plus add and remove.
 */
package com.quavaren.wtop.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.coroutines.flow.Flow

@Entity(tableName = "weather_location")
data class WeatherLocation(
    @PrimaryKey
    val placeId: String,
    val postalKey: String?,
    val latitude: Double,
    val longitude: Double,
    val name: String
) {
    companion object {
        @JvmStatic private var currentLocation: WeatherLocation? = null
        @JvmStatic
        val defaultLocation = WeatherLocation("3104e87c155c99f0796530dbd5ac28e5ae0b89006644740b6c6d875704c5b015", "20531:US", 38.89, -77.02, "Washington, DC")

        // The current-location placeholder is created once and reused afterwards.
        @JvmStatic
        fun getCurrentLocation(name: String?): WeatherLocation {
            // Once cached, the name argument is ignored: calling with "Home" and then with "Work"
            // returns the "Home" object both times.
            return currentLocation ?: WeatherLocation(CURRENT_LOCATION_ID, null, 0.0, 0.0, name ?: "Current Location").also {
                currentLocation = it
            }
        }

        const val CURRENT_LOCATION_ID = "~CL~"
    }

    @Ignore
    val isCurrentLocation: Boolean = CURRENT_LOCATION_ID == placeId

    interface Dao {
        fun getAll(): Flow<List<WeatherLocation>>
        suspend fun getAllSynchronous(): List<WeatherLocation>
        suspend fun add(location: WeatherLocation)
        suspend fun remove(location: WeatherLocation)
        fun getLocation(placeId: String): Flow<WeatherLocation?>
        suspend fun getLocationSynchronous(placeId: String): WeatherLocation?
    }
}
