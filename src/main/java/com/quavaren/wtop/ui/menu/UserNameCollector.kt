/*
 * Forwards the User's first name from each Resource emission.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class UserNameCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Non-Success Resources and null data emit null; a Success holding a non-User value throws
        // ClassCastException.
        collector.emit((((value as Resource<*>) as? Resource.Success<*>)?.data as User?)?.firstName)
    }
}
