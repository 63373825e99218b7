/*
 * Forwards each upstream TimelineSong's artist list, emitting null for a null song; any value that
 * is not a TimelineSong throws ClassCastException.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.FlowCollector

class SongArtistsCollector<T>(
    private val collector: FlowCollector<List<TimelineArtist>?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as TimelineSong?)?.artists)
    }
}
