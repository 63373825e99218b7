package com.quavaren.wtop.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.quavaren.wtop.data.WeatherLocation
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

// Falls back to empty preferences when the data store can't be read; other errors are rethrown.
private fun Flow<Preferences>.catchIOException(): Flow<Preferences> = catch { exception ->
    if (exception is IOException)
        // Empty preferences hold no selected id, so the location reads as not selected instead of
        // the flow failing.
        emit(emptyPreferences())
    else
        throw exception
}

/**
 * True only when the stored selected id equals this placeId; a missing id gives false.
 */
internal fun Flow<Preferences>.isSelectedWeatherLocation(location: WeatherLocation): Flow<Boolean> =
    catchIOException().map { it[WeatherRepository.PREFS_SELECTED_LOCATION_ID] == location.placeId }
