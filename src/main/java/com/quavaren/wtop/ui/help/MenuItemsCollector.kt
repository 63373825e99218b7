/*
 * Passes on each resource's list. A resource with null data emits an empty list, which replaces
 * any earlier items downstream.
 */
package com.quavaren.wtop.ui.help

import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class MenuItemsCollector(private val downstream: FlowCollector<List<MenuItem>>)
    : FlowCollector<Resource<List<MenuItem>>> {
    override suspend fun emit(value: Resource<List<MenuItem>>) {
        downstream.emit(value.data ?: emptyList())
    }
}
