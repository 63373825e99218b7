/*
 * Lets collectors receive plain menu lists. Each collect starts a new collection of source wrapped
 * in a fresh MenuItemsCollector.
 */
package com.quavaren.wtop.ui.help

import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuItemsFlow(private val source: Flow<Resource<List<MenuItem>>>): Flow<List<MenuItem>> {
    override suspend fun collect(collector: FlowCollector<List<MenuItem>>) {
        source.collect(MenuItemsCollector(collector))
    }
}
