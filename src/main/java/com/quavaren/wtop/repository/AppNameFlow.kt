package com.quavaren.wtop.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An operator that maps from an Any to a String.
 */
class AppNameFlow<T>(
    private val flow: Flow<T>,
    private val context: Context,
) : Flow<String> {
    /**
     * Each collection creates a new collector holding the context, so upstream runs once per
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        return flow.collect(AppNameCollector<T>(collector, context))
    }
}
