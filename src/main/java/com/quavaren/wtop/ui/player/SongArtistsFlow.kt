/*
 * Each collect call collects the source through a fresh SongArtistsCollector, so every source
 * value becomes one nullable artist list downstream.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineArtist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SongArtistsFlow<T>(
    private val source: Flow<T>,
) : Flow<List<TimelineArtist>?> {
    override suspend fun collect(collector: FlowCollector<List<TimelineArtist>?>) {
        source.collect(SongArtistsCollector(collector))
    }
}
