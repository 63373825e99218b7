/*
 * Maps each theme resource to a nullable player button color int.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerColorCollector(
    private val collector: FlowCollector<Int?>,
) : FlowCollector<Resource<SettingsTheme>> {
    override suspend fun emit(value: Resource<SettingsTheme>) {
        // Unlike the highlight color, nothing falls back: any null along data, global,
        // playerButtonColor or the conversion emits null.
        val playerColor = value.data?.global?.run { playerButtonColor?.toColorIntOrNull() }
        collector.emit(playerColor)
    }
}
