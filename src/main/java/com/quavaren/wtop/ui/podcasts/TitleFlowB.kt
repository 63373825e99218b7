/*
 * Wraps an episode flow so that each collected episode is emitted as its title, or as null when
 * the episode is null.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.wtop.data.PodcastEpisode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleFlowB(private val source: Flow<PodcastEpisode?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(TitleFlowBCollector(collector))
    }
}
