/*
 * Stores each emitted top inset and recomputes the player card height.
 */
package com.quavaren.wtop

internal suspend fun MainActivity.collectTopInset() {
    settingsRepository.topInset.collect {
        topInset = it
        updatePlayerCardHeight(true)
    }
}
