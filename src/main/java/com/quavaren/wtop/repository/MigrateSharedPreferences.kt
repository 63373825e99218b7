package com.quavaren.wtop.repository

import android.content.SharedPreferences
import androidx.datastore.preferences.core.MutablePreferences

/**
 * Keys absent from the old preferences are skipped, except first use, which defaults to true when
 * absent.
 */
internal fun MutablePreferences.migrateSharedPreferences(sharedPreferences: SharedPreferences) {
    sharedPreferences.getString("CURRENT_LOCATION_ID", null)?.let { value ->
        set(WeatherRepository.PREFS_CURRENT_LOCATION_ID, value)
    }
    sharedPreferences.getString("CURRENT_LOCATION_NAME", null)?.let { value ->
        set(WeatherRepository.PREFS_CURRENT_LOCATION_NAME, value)
    }
    // getFloat can't return null, so Float.MAX_VALUE marks a missing key and that coordinate is
    // not written.
    sharedPreferences.getFloat("CURRENT_LOCATION_LATITUDE", Float.MAX_VALUE).let {  value ->
        if (value != Float.MAX_VALUE) {
            set(WeatherRepository.PREFS_CURRENT_LOCATION_LATITUDE, value)
        }
    }
    sharedPreferences.getFloat("CURRENT_LOCATION_LONGITUDE", Float.MAX_VALUE).let { value ->
        if (value != Float.MAX_VALUE) {
            set(WeatherRepository.PREFS_CURRENT_LOCATION_LONGITUDE, value)
        }
    }
    sharedPreferences.getString("SELECTED_NEW_LOCATION_ID", null)?.let { value ->
        set(WeatherRepository.PREFS_SELECTED_LOCATION_ID, value)
    }
    set(WeatherRepository.PREFS_FIRST_USE, sharedPreferences.getBoolean("FIRST_USE", true))
}
