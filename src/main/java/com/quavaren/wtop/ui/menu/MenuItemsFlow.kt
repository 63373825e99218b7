package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects given flow and maps its values to menu item lists
 */
class MenuItemsFlow(
    private val flow: Flow<Resource<List<MenuItem>>>,
    private val model: MenuViewModel
) : Flow<List<MenuItem>> {

    /**
     * Each collection starts a fresh collection of the upstream flow, and nothing is shared
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<MenuItem>>) =
        flow.collect(MenuItemsCollector(collector, model))
}
