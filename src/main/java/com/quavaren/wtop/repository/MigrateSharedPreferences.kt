/*
 * Copies the saved location settings from SharedPreferences into DataStore preferences under the
 * same key names. String and float values are copied only when present, while the first-use flag
 * is always written and defaults to true.
 */
package com.quavaren.wtop.repository

import android.content.SharedPreferences
import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.migrateSharedPreferences(sharedPreferences: SharedPreferences) {
    // An absent string comes back null and is skipped, which leaves the DataStore key unset.
    sharedPreferences.getString(WeatherRepository.PREFS_CURRENT_LOCATION_ID.name, null)?.let { value ->
        set(WeatherRepository.PREFS_CURRENT_LOCATION_ID, value)
    }
    sharedPreferences.getString(WeatherRepository.PREFS_CURRENT_LOCATION_NAME.name, null)?.let { value ->
        set(WeatherRepository.PREFS_CURRENT_LOCATION_NAME, value)
    }
    // Float.MAX_VALUE works as a default that marks a missing value, so a coordinate that was
    // never stored is not written.
    sharedPreferences.getFloat(WeatherRepository.PREFS_CURRENT_LOCATION_LATITUDE.name, Float.MAX_VALUE).let {  value ->
        if (value != Float.MAX_VALUE) {
            set(WeatherRepository.PREFS_CURRENT_LOCATION_LATITUDE, value)
        }
    }
    sharedPreferences.getFloat(WeatherRepository.PREFS_CURRENT_LOCATION_LONGITUDE.name, Float.MAX_VALUE).let { value ->
        if (value != Float.MAX_VALUE) {
            set(WeatherRepository.PREFS_CURRENT_LOCATION_LONGITUDE, value)
        }
    }
    sharedPreferences.getString(WeatherRepository.PREFS_SELECTED_LOCATION_ID.name, null)?.let { value ->
        set(WeatherRepository.PREFS_SELECTED_LOCATION_ID, value)
    }
    set(WeatherRepository.PREFS_FIRST_USE, sharedPreferences.getBoolean(WeatherRepository.PREFS_FIRST_USE.name, true))
}
