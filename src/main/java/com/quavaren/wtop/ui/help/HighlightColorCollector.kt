/*
 * Turns each theme resource into a color int, emitting one value per input. Null data, a missing
 * global theme or highlight color, or a failed toColorIntOrNull all give defaultHighlightColor.
 */
package com.quavaren.wtop.ui.help

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorCollector(private val downstream: FlowCollector<Int>, private val defaultHighlightColor: Int) :
    FlowCollector<Resource<SettingsTheme>> {
    override suspend fun emit(value: Resource<SettingsTheme>) {
        downstream.emit(
            value.data
                ?.global
                ?.highlightColor
                ?.toColorIntOrNull() ?: defaultHighlightColor
        )
    }
}
