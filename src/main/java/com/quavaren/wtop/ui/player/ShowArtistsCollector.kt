package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineArtist
import kotlinx.coroutines.flow.FlowCollector

class ShowArtistsCollector<T>(
    private val collector: FlowCollector<List<TimelineArtist>?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The show's time range is presented as a single artist entry
        collector.emit((value as Show?)?.getFullTime()?.let { listOf(TimelineArtist("", it)) })
    }
}
