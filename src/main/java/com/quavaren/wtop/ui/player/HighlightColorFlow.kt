/*
 * Each collect call collects the source through a fresh HighlightColorCollector, turning every
 * source value into one highlight color.
 */
package com.quavaren.wtop.ui.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorFlow<T>(
    private val source: Flow<T>,
    private val defaultHighlightColor: Int,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(HighlightColorCollector(collector, defaultHighlightColor))
    }
}
