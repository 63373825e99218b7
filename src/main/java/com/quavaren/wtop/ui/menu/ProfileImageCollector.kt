/*
 * Forwards the User photo carried by each Resource emission.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class ProfileImageCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any non-Success Resource, null data or a null photo emits null.
        collector.emit((((value as Resource<*>) as? Resource.Success<*>)?.data as User?)?.photo)
    }
}
