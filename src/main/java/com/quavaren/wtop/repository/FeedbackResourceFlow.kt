/*
 * Turns an upstream flow of settings responses into feedback settings resources, one per upstream
 * value, via FeedbackResourceCollector.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.FeedbackSettings
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An operator that maps from an Any to a Resource<FeedbackSettings>.
 */
class FeedbackResourceFlow<T>(
    private val flow: Flow<T>,
) : Flow<Resource<FeedbackSettings>> {
    override suspend fun collect(collector: FlowCollector<Resource<FeedbackSettings>>) {
        // Each collect restarts the upstream flow, whose values must be NetworkResponse objects.
        return flow.collect(FeedbackResourceCollector<T>(collector))
    }
}
