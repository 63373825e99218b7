/*
 * Exposes a Flow<Number> as Flow<Int> offsets: every collect runs the source once more, routing
 * its values through an OffsetCollector holding the margin.
 */
package com.quavaren.wtop.ui.podcasts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OffsetFlow(
    private val source: Flow<Number>,
    private val standardVerticalMargin: Int,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        val offsetCollector = OffsetCollector(collector, standardVerticalMargin)
        source.collect(offsetCollector)
    }
}
