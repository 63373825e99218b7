/*
 * Each collect call collects the source through a fresh ShowNameCollector, emitting one nullable
 * show name per value.
 */
package com.quavaren.wtop.ui.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowNameFlow<T>(
    private val source: Flow<T>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ShowNameCollector(collector))
    }
}
