package com.quavaren.wtop.ui.menu

import android.graphics.Color
import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class IconColorCollector(private val collector: FlowCollector<Int>): FlowCollector<Resource<SettingsTheme?>> {
    override suspend fun emit(value: Resource<SettingsTheme?>) {
        // Falls back to opaque white when the theme or color yields null.
        collector.emit(value.data?.hamburger?.iconColor?.toColorIntOrNull() ?: Color.WHITE)
    }
}
