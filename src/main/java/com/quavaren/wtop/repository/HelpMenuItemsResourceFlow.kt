/*
 * Turns an upstream flow of settings responses into resources holding the help menu items, one per
 * upstream value, via HelpMenuItemsResourceCollector.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An operator that maps from an Any to a Resource<List<MenuItem>>.
 */
class HelpMenuItemsResourceFlow<T>(
    private val flow: Flow<T>,
) : Flow<Resource<List<MenuItem>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<MenuItem>>>) {
        // Each collect restarts the upstream flow.
        return flow.collect(HelpMenuItemsResourceCollector<T>(collector))
    }
}
