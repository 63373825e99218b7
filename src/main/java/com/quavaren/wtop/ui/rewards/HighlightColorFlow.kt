/*
 * Maps settings responses to highlight color ints by collecting the upstream through a
 * HighlightColorCollector, and each collect subscribes to the upstream again.
 */
package com.quavaren.wtop.ui.rewards

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HighlightColorFlow(
    private val upstream: Flow<NetworkResponse<ApiSettings>>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(HighlightColorCollector(collector))
    }
}
