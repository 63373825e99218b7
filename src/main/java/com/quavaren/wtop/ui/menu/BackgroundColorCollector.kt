/*
 * Maps each theme resource to the hamburger background color int and forwards it to the wrapped
 * collector, one emission per value; any null, including a failed conversion, gives black.
 */
package com.quavaren.wtop.ui.menu

import android.graphics.Color
import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class BackgroundColorCollector(private val collector: FlowCollector<Int>): FlowCollector<Resource<SettingsTheme?>> {
    override suspend fun emit(value: Resource<SettingsTheme?>) {
        // Falls back to opaque black
        collector.emit(value.data?.hamburger?.backgroundColor?.toColorIntOrNull() ?: Color.BLACK)
    }
}
