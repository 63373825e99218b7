/*
 * Lets collectors receive plain station names. Each collect starts a new collection of source
 * through a fresh StationNameCollector.
 */
package com.quavaren.wtop.ui.help

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StationNameFlow(private val source: Flow<Resource<AppConfig>>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(StationNameCollector(collector))
    }
}
