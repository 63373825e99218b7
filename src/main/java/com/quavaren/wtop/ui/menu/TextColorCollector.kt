/*
 * Maps each theme resource to the hamburger text color int and forwards it to the wrapped
 * collector, one emission per upstream value; repeated themes give repeated colors, with no
 * deduplication.
 */
package com.quavaren.wtop.ui.menu

import android.graphics.Color
import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class TextColorCollector(private val collector: FlowCollector<Int>): FlowCollector<Resource<SettingsTheme?>> {
    override suspend fun emit(value: Resource<SettingsTheme?>) {
        // Null anywhere in the chain falls back to opaque white.
        collector.emit(value.data?.hamburger?.textColor?.toColorIntOrNull() ?: Color.WHITE)
    }
}
