package com.quavaren.wtop.ui.menu

import android.graphics.Color
import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorCollector(private val collector: FlowCollector<Int>): FlowCollector<Resource<SettingsTheme?>> {
    override suspend fun emit(value: Resource<SettingsTheme?>) {
        // Falls back to opaque white whenever data, hamburger, the color or its
        // conversion is null.
        collector.emit(value.data?.hamburger?.highlightColor?.toColorIntOrNull() ?: Color.WHITE)
    }
}
