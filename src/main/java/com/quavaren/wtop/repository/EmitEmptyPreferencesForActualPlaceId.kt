package com.quavaren.wtop.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences when the data store can't be read; other errors are rethrown.
internal suspend fun FlowCollector<Preferences>.emitEmptyPreferencesForActualPlaceId(e: Throwable) {
    // Empty preferences make every key lookup return null, so readers see no stored id.
    when (e) {
        is IOException -> emit(emptyPreferences())
        else -> throw e
    }
}
