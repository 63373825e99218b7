/*
 * Passes on each config's station name. Null data or a null name emits an empty string, which
 * replaces any earlier name.
 */
package com.quavaren.wtop.ui.help

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class StationNameCollector(private val downstream: FlowCollector<String>)
    : FlowCollector<Resource<AppConfig>> {
    override suspend fun emit(value: Resource<AppConfig>) {
        downstream.emit(value.data?.stationName ?: "")
    }
}
