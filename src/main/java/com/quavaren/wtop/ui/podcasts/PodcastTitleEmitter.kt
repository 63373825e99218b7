/*
 * Forwards the podcast title flow for a podcast id into the collector.
 */
package com.quavaren.wtop.ui.podcasts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun PodcastCardViewModel.emitPodcastTitle(
    collector: FlowCollector<String?>,
    value: Number,
) {
    collector.emitAll(
        if (value.toInt() == 0) flowOf(null)
        else podcastRepository.getPodcast(value.toInt()).podcastTitleFlow()
    )
}
