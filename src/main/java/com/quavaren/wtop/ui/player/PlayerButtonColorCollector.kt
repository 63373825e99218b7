/*
 * Turns each upstream Resource of a SettingsTheme into the player button color int, forwarding
 * null when data, global or the color is missing or cannot be converted.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class PlayerButtonColorCollector<T>(
    private val collector: FlowCollector<Int?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        collector.emit(
            ((value as Resource<SettingsTheme?>).data)?.global?.playerButtonColor
                ?.toColorIntOrNull()
        )
    }
}
