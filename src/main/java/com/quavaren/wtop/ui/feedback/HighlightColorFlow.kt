/*
 * Turns each theme settings resource into a highlight color int, falling back to the supplied
 * default color.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HighlightColorFlow(
    private val source: Flow<Resource<SettingsTheme>>,
    private val defaultHighlightColor: Int
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Missing data, a missing global section, a missing color or a null from toColorIntOrNull
        // all give defaultHighlightColor, so every resource still emits a value.
        source.collect { resource ->
            collector.emit(resource.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor)
        }
    }
}
