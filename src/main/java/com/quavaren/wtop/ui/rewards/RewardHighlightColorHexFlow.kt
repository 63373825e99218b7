/*
 * Adapts a flow of nullable network responses into a hex color string flow; each collect call
 * collects upstream through RewardHighlightColorHexCollector, one string per response.
 */
package com.quavaren.wtop.ui.rewards

import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardHighlightColorHexFlow(private val flow: Flow<NetworkResponse<*>?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(
            RewardHighlightColorHexCollector<Any?>(collector)
        )
    }
}
