/*
 * Forwards each upstream TimelineSong's title, emitting null for a null song; a non-TimelineSong
 * value throws ClassCastException.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.FlowCollector

class SongTitleCollector<T>(
    private val collector: FlowCollector<String?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as TimelineSong?)?.title)
    }
}
