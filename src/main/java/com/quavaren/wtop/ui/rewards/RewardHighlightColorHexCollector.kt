/*
 * Turns each upstream network response into exactly one highlight color hex string, which it emits
 * to the wrapped downstream collector.
 */
package com.quavaren.wtop.ui.rewards

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class RewardHighlightColorHexCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<NetworkResponse<*>?> {
    /**
     * A null or non-success response, or a null theme, global or highlightColor, takes the
     * fallback.
     */
    override suspend fun emit(response: NetworkResponse<*>?) {
        // Falls back to black when no highlight color is available.
        collector.emit(
            ((response as? NetworkResponse.Success<*>)?.data as ApiSettings?)?.theme?.global?.highlightColor ?: "#000000"
        )
    }
}
