/*
 * Turns each reward resource into that reward's geolocation list, emitting an empty list when the
 * resource has no data or no locations.
 */
package com.quavaren.wtop.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class LocationsCollector(
    private val collector: FlowCollector<List<Reward.Geolocation>>
) : FlowCollector<Resource<Reward>> {

    override suspend fun emit(value: Resource<Reward>) {
        collector.emit(value.data?.locations ?: emptyList())
    }
}
