/*
 * Wraps an untyped upstream flow; each collect subscribes it through BottomInsetCollector, so
 * values arrive as integers plus the margin.
 */
package com.quavaren.wtop.ui.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomInsetFlow(private val flow: Flow<Any?>, private val standardVerticalMargin: Int) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(BottomInsetCollector(collector, standardVerticalMargin))
    }
}
