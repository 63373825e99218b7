/*
 * Builds the stream of smack-the-track parameters by combining the current timeline song with the
 * reward repository's track ids and forwarding every combined value to the collector until the
 * combined flow ends.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.services.HllService

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class LivePlayerViewModelSmackFlow(
        private val viewModel: LivePlayerViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<HllService.SmackTheTrackParameters?>, id: String?) {
        combine(
                if (id == null) {
                    viewModel.nowPlayingRepository.timelineSong
                } else {
                    // With an id given no song is followed, so every combined value is null
                    // whatever the track ids are.
                    flowOf(null)
                },
                viewModel.rewardRepository.smackTheTrackIds,
                LivePlayerViewModelSmackTheTrackParameters::invoke
        ).let { collector.emitAll(it) }
    }
}
