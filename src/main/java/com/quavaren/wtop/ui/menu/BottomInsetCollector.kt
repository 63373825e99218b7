/*
 * Adds a fixed margin to each emitted number before forwarding it.
 */
package com.quavaren.wtop.ui.menu

import kotlinx.coroutines.flow.FlowCollector

class BottomInsetCollector(private val collector: FlowCollector<Int>, private val standardVerticalMargin: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Non-Number values throw ClassCastException; toInt truncates first, so 24.7 with margin 8
        // emits 32.
        collector.emit((value as Number).toInt() + standardVerticalMargin)
    }
}
