/*
 * Each collect call runs the source through a fresh ShowArtistsCollector, emitting a one-entry
 * artist list per Show, or null.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineArtist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowArtistsFlow<T>(
    private val source: Flow<T>,
) : Flow<List<TimelineArtist>?> {
    override suspend fun collect(collector: FlowCollector<List<TimelineArtist>?>) {
        source.collect(ShowArtistsCollector(collector))
    }
}
