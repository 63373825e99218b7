/*
 * Maps each Resource emission to a logged-in Boolean.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class IsLoggedInCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // True only for a Success with non-null data; other Resource states emit false.
        collector.emit(((value as Resource<*>) as? Resource.Success<*>)?.data != null)
    }
}
