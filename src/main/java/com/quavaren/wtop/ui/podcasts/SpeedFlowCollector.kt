/*
 * Maps each numeric playback rate to a PlayerSpeed option and emits it downstream.
 */
package com.quavaren.wtop.ui.podcasts

import kotlinx.coroutines.flow.FlowCollector

class SpeedFlowCollector<T>(
    private val collector: FlowCollector<PodcastCardViewModel.PlayerSpeed>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Going through Number accepts any numeric type, such as Double or Int.
        val float = (value as Number).toFloat()
        // Maps the playback rate to the closest available speed option
        val type = when {
            // The thresholds sit midway between the options and the comparisons are strict: 1.8
            // gives TWO, 1.5 gives ONE_POINT_FIVE, and exactly 1.25 gives ONE.
            float > 1.75f -> PodcastCardViewModel.PlayerSpeed.TWO
            float > 1.25f -> PodcastCardViewModel.PlayerSpeed.ONE_POINT_FIVE
            else -> PodcastCardViewModel.PlayerSpeed.ONE
        }
        collector.emit(type)
    }
}
