/*
 * Unwraps each resource from the source flow into its data, one emission per resource.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceDataFlow<T>(
    private val source: Flow<Resource<T>>
) : Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        // A resource without data emits null rather than being filtered out.
        source.collect { resource ->
            collector.emit(resource.data)
        }
    }
}
