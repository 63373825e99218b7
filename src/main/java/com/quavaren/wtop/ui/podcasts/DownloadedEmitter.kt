/*
 * Forwards a downloaded-state flow, chosen from an episode id, into the collector.
 */
package com.quavaren.wtop.ui.podcasts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun PodcastCardViewModel.emitDownloaded(
    collector: FlowCollector<Boolean?>,
    value: Number,
) {
    collector.emitAll(
        if (value.toInt() == 0) flowOf(false)
        else DownloadedFlow(podcastRepository.getEpisode(value.toInt()))
    )
}
