/*
 * Turns each upstream Resource holding a SettingsTheme into one highlight color int for the
 * downstream collector.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorCollector<T>(
    private val collector: FlowCollector<Int>,
    private val defaultHighlightColor: Int,
) : FlowCollector<T> {
    /**
     * The cast checks only the Resource class at runtime, so a value of another type throws
     * ClassCastException here.
     */
    override suspend fun emit(value: T) {
        // Falls back to the default when the theme has no parsable highlight color
        @Suppress("UNCHECKED_CAST")
        collector.emit(
            ((value as Resource<SettingsTheme?>).data)?.global?.highlightColor
                ?.toColorIntOrNull()
                ?: defaultHighlightColor
        )
    }
}
