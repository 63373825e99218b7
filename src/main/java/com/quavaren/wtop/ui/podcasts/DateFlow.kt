/*
 * Presents an episode flow as a flow of episode dates by collecting the source through
 * DateFlowCollector, so a null episode emits null.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.wtop.data.PodcastEpisode

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateFlow(private val source: Flow<PodcastEpisode?>) : Flow<Date?> {
    override suspend fun collect(collector: FlowCollector<Date?>) {
        source.collect(DateFlowCollector(collector))
    }
}
