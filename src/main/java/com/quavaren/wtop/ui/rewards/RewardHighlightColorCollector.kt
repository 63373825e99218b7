package com.quavaren.wtop.ui.rewards

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * The settings' highlight colour as a colour int for each upstream value; black when it is
 * missing or does not parse.
 */
class RewardHighlightColorCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            ((value as? NetworkResponse.Success<*>)?.data as? ApiSettings)?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        )
    }
}
