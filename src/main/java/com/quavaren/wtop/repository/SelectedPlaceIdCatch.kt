/*
 * Handles errors on a preferences flow by emitting one empty snapshot for an IOException and
 * rethrowing every other exception.
 */
package com.quavaren.wtop.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<Preferences>.selectedPlaceIdCatch(
    exception: Throwable
) {
    if (exception is IOException) {
        // Every key lookup on this snapshot returns null.
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
