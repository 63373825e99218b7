/*
 * Feeds a collector the timeline song list, taking the repository's default timeline when no id is
 * given and the id-specific timeline otherwise; emitAll suspends until that source flow completes.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineSong

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class LivePlayerViewModelTimelineFlow(
        private val viewModel: LivePlayerViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<TimelineSong>>, id: String?) {
        (if (id == null) {
            viewModel.nowPlayingRepository.timelineSongs
        } else {
            viewModel.nowPlayingRepository.getTimelineSongs(id)
        }).let { collector.emitAll(it) }
    }
}
