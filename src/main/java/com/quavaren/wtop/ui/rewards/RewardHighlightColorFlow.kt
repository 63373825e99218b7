package com.quavaren.wtop.ui.rewards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream values go to RewardHighlightColorCollector, which wraps the downstream Int collector.
 */
class RewardHighlightColorFlow(private val flow: Flow<*>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(
            RewardHighlightColorCollector<Any?>(collector)
        )
    }
}
