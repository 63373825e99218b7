/*
 * Forwards the liked state of the selected track to the collector, defaulting to false without a
 * selection.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun LivePlayerViewModel.emitLikedTrack(
    collector: FlowCollector<Boolean>,
    selectedTrack: TimelineSong?,
) {
    collector.emitAll(
        if (selectedTrack != null) {
            userRepository.isLikedTrack(selectedTrack)
        } else {
            // With no track, the collector gets a single false and then completes.
            flowOf(false)
        }
    )
}
