/*
 * Maps a flow of ApiSettings network responses to a flow of top-navigation menu item lists,
 * collecting the source through TopNavItemsCollector on each collect call.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TopNavItemsFlow(
    private val sourceFlow: Flow<NetworkResponse<ApiSettings>>,
) : Flow<List<MenuItem>> {
    override suspend fun collect(collector: FlowCollector<List<MenuItem>>) {
        sourceFlow.collect(TopNavItemsCollector(collector))
    }
}
