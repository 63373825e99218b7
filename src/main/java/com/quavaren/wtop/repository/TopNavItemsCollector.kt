/*
 * Emits, for each settings response, the main menu items flagged as top-nav items; non-success
 * responses or missing data yield an empty list.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

internal class TopNavItemsCollector<T>(
    private val downstream: FlowCollector<List<MenuItem>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            (value as? NetworkResponse.Success<ApiSettings>)?.data
                ?.menus?.main
                ?.filter { it.isTopNavItem }
                .orEmpty()
        )
    }
}
