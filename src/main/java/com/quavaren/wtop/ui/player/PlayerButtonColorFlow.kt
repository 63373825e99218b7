/*
 * Each collect call collects the source through a fresh PlayerButtonColorCollector, yielding one
 * nullable button color per value.
 */
package com.quavaren.wtop.ui.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerButtonColorFlow<T>(
    private val source: Flow<T>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(PlayerButtonColorCollector(collector))
    }
}
