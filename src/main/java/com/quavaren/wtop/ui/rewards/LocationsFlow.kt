/*
 * Maps a reward resource flow to geolocation lists through LocationsCollector, one output for each
 * input, and each collection subscribes to the upstream again.
 */
package com.quavaren.wtop.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationsFlow(
    private val upstream: Flow<Resource<Reward>>
) : Flow<List<Reward.Geolocation>> {

    override suspend fun collect(collector: FlowCollector<List<Reward.Geolocation>>) {
        upstream.collect(LocationsCollector(collector))
    }
}
