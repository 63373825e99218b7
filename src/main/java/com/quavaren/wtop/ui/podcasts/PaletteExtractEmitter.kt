/*
 * Forwards a palette extract flow for an episode's artwork URL, or DEFAULT when the episode or its
 * URL is null.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.wtop.data.PodcastEpisode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun PodcastCardViewModel.emitPaletteExtract(
    collector: FlowCollector<MediaRepository.PaletteExtract?>,
    episode: PodcastEpisode?,
) {
    collector.emitAll(
        episode?.artworkUrl?.let(mediaRepository::getPaletteExtract)
            ?: flowOf(MediaRepository.PaletteExtract.DEFAULT)
    )
}
