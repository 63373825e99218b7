package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.IconNavigation
import com.quavaren.hubbard.data.api.Settings
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that maps each NetworkResponse to a Resource<IconNavigation> and passes it on.
 */
class BottomNavResourceCollector<T>(
    private val collector: FlowCollector<Resource<IconNavigation>>,
) : FlowCollector<T> {
    /**
     * Only NetworkResponse is checked at runtime because Settings is erased; other values throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val resource = (value as NetworkResponse<Settings>).toResource { it.bottomNav }
        // Emit suspends until downstream returns, so upstream waits on each mapped value.
        collector.emit(resource)
    }
}
