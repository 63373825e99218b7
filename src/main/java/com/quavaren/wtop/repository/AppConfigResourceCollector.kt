/*
 * Wraps a downstream collector and converts each incoming NetworkResponse of AppConfig into a
 * Resource via toResource with the identity mapping, so the config passes through unchanged.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

internal class AppConfigResourceCollector<T>(
    private val downstream: FlowCollector<Resource<AppConfig>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            (value as NetworkResponse<AppConfig>)
                .toResource(AppConfigIdentity)
        )
    }
}
