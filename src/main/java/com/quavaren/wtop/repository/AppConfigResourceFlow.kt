/*
 * Exposes a flow of AppConfig network responses as a flow of Resource values; every collect call
 * runs the source flow through a fresh AppConfigResourceCollector targeting the caller's
 * collector.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppConfigResourceFlow(
    private val sourceFlow: Flow<NetworkResponse<AppConfig>>,
) : Flow<Resource<AppConfig>> {
    override suspend fun collect(collector: FlowCollector<Resource<AppConfig>>) {
        sourceFlow.collect(AppConfigResourceCollector(collector))
    }
}
