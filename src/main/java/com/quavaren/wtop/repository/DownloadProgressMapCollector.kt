/*
 * Turns each received number into a Boolean for the wrapped collector, true only when it is
 * positive.
 */
package com.quavaren.wtop.repository

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadProgressMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    /**
     * Fractions truncate first, so 0.9 gives false; null or a non-number fails the cast.
     */
    override suspend fun emit(value: Any?) { collector.emit((value as Number).toInt() > 0) }
}
