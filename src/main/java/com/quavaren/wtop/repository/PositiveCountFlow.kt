/*
 * Emits true for each upstream number above zero and false otherwise.
 */
package com.quavaren.wtop.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveCountFlow(private val upstream: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // toInt truncates first, so a value of 0.9 gives false.
            collector.emit(it.toInt() > 0)
        }
    }
}
