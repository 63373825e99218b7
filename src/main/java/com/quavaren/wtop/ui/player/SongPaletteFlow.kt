/*
 * Forwards the palette extracted from a song's artwork URL to the collector.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.repository.MediaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun LivePlayerViewModel.emitSongPalette(
    collector: FlowCollector<MediaRepository.PaletteExtract?>,
    song: TimelineSong?,
) {
    collector.emitAll(
        song?.artworkUrl?.let { mediaRepository.getPaletteExtract(it) }
            ?: flowOf(defaultPaletteExtract),
    )
}
