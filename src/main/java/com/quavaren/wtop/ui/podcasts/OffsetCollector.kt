/*
 * Adds standardVerticalMargin to each number after toInt truncation; 8.9 with margin 16 emits 24.
 */
package com.quavaren.wtop.ui.podcasts

import kotlinx.coroutines.flow.FlowCollector

internal class OffsetCollector(
    private val collector: FlowCollector<Int>,
    private val standardVerticalMargin: Int,
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) = collector.emit(value.toInt() + standardVerticalMargin)
}
