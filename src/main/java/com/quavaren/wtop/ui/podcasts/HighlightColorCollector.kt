/*
 * Turns each theme resource into a highlight color int for downstream collectors.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

internal class HighlightColorCollector(
    private val collector: FlowCollector<Int>,
    private val defaultHighlightColor: Int,
) : FlowCollector<Resource<SettingsTheme>> {
    override suspend fun emit(value: Resource<SettingsTheme>) {
        // Null data, null global, null highlightColor or a null from toColorIntOrNull each yield
        // defaultHighlightColor, so downstream never sees null.
        val highlightColor =
            value.data?.global?.run { highlightColor?.toColorIntOrNull() } ?: defaultHighlightColor
        collector.emit(highlightColor)
    }
}
