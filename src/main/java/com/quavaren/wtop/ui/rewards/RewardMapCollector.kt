/*
 * Adapts a collector of plain rewards to Resource<Reward> values: each emitted resource is logged
 * with the id and forwarded as its data, which may be null.
 */
package com.quavaren.wtop.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector

internal class RewardMapCollector(private val collector: FlowCollector<Reward?>, private val id: Int) : FlowCollector<Resource<Reward>> {
    override suspend fun emit(value: Resource<Reward>) {
        LogInstrumentation.d("RewardViewModel", "reward flow data mapped $id")
        collector.emit(value.data)
    }
}
