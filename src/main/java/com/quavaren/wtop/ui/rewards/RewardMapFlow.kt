/*
 * Exposes a Resource<Reward> flow as a Flow<Reward?>: collecting it collects the source through
 * RewardMapCollector, which forwards each resource's data.
 */
package com.quavaren.wtop.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RewardMapFlow(private val flow: Flow<Resource<Reward>>, private val id: Int): Flow<Reward?> {
    override suspend fun collect(collector: FlowCollector<Reward?>) {
        flow.collect(RewardMapCollector(collector, id))
    }
}
