package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.Settings
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that maps each NetworkResponse to a Resource<List<MenuItem>> and passes it on.
 */
class MainMenuItemsResourceCollector<T>(
    private val collector: FlowCollector<Resource<List<MenuItem>>>,
) : FlowCollector<T> {
    /**
     * Settings is erased, so only NetworkResponse is checked; other values throw
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val resource = (value as NetworkResponse<Settings>).toResource { it.mainMenuItems }
        // Emit suspends until downstream returns, so upstream waits on each value.
        collector.emit(resource)
    }
}
