/*
 * Maps each nullable podcast episode from an upstream flow to its artwork URL, passing null
 * through unchanged.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.wtop.data.PodcastEpisode
import kotlinx.coroutines.flow.FlowCollector

internal class ArtworkUrlCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<PodcastEpisode?> {
    override suspend fun emit(value: PodcastEpisode?) = collector.emit(value?.artworkUrl)
}
