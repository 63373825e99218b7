/*
 * Feeds a collector from one of two repository song flows, selected by whether a name is supplied.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun LivePlayerViewModel.emitLastTimelineSong(
    collector: FlowCollector<TimelineSong?>,
    name: String?,
) {
    // A null name uses the shared timeline song flow instead of a per-name lookup.
    val songFlow = if (name == null) {
        nowPlayingRepository.timelineSong
    } else {
        nowPlayingRepository.getLastTimelineSong(name)
    }

    collector.emitAll(songFlow)
}
