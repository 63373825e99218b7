/*
 * Maps a stream of resources holding elapsed and duration values to a progress percentage.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class ProgressFlow(private val flow: Flow<Resource<Pair<Int, Int>>>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Percentage while loading, -1 when there is no loading progress
        flow.map {
            val data = (it as? Resource.Loading)?.data
            if (data != null) {
                val (elapsed, duration) = data
                // A zero or negative value in either field gives 0, which also avoids dividing by
                // zero.
                if (elapsed > 0 && duration > 0) {
                    val fraction = elapsed.toFloat() / duration.toFloat()
                    // For example, 30 elapsed of 120 gives 0.25, emitted as 25.
                    fraction * 100f
                } else {
                    0f
                }
            } else -1f
        }.collect(collector)
    }
}
