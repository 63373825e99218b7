package com.quavaren.wtop.ui.rewards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream values go to RewardSpecialFlowMap5Collector, which wraps the downstream Int collector.
 */
class RewardSpecialFlowMap5(private val flow: Flow<*>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(
            RewardSpecialFlowMap5Collector<Any?>(collector)
        )
    }
}
