/*
 * Exposes a flow of Int as a flow of Boolean, and each collection wraps the downstream collector
 * in a new DownloadProgressMapCollector.
 */
package com.quavaren.wtop.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadProgressMapFlow(private val thisUnsafeTransform: Flow<Int>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        thisUnsafeTransform.collect(DownloadProgressMapCollector(collector))
    }
}
