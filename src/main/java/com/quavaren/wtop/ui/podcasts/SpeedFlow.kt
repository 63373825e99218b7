/*
 * Turns a flow of playback rates into PlayerSpeed values by collecting the source through
 * SpeedFlowCollector, which picks the nearest option.
 */
package com.quavaren.wtop.ui.podcasts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeedFlow(private val source: Flow<Float?>) : Flow<PodcastCardViewModel.PlayerSpeed> {
    override suspend fun collect(collector: FlowCollector<PodcastCardViewModel.PlayerSpeed>) {
        source.collect(SpeedFlowCollector(collector))
    }
}
