/*
 * Converts each settings network response into one color int and passes it downstream.
 */
package com.quavaren.wtop.ui.rewards

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

internal class HighlightColorCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<NetworkResponse<ApiSettings>> {

    // Falls back to black when the settings carry no usable highlight color
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // A failed response, a null anywhere along the theme path or a string rejected by
        // toColorIntOrNull all give black, so every upstream value still produces exactly one
        // downstream value.
        val newValue = (value as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        collector.emit(newValue)
    }
}
