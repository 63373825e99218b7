/*
 * Forwards the palette extracted from a show's photo to the collector, built the same way as the
 * song palette helper.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.repository.MediaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun LivePlayerViewModel.emitShowPalette(
    collector: FlowCollector<MediaRepository.PaletteExtract?>,
    show: Show?,
) {
    collector.emitAll(
        show?.photo?.let { mediaRepository.getPaletteExtract(it) }
            ?: flowOf(defaultPaletteExtract),
    )
}
