/*
 * Handles a timeline play request on the shared view model by checking in order: no network sets
 * an offline alert action, zero volume asks to unmute, otherwise live playback starts.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.manager.PlayStopSource

internal class LivePlayerViewModelShowSamsungPopup(
        private val viewModel: LivePlayerViewModel
) {
    suspend operator fun invoke() {
        if (!viewModel.connectivityManager.isNetworkConnected()) {
            viewModel._action.value = LivePlayerViewModel.TimelineAction.OFFLINE_ALERT
        } else if (viewModel.playerManager.volume == 0) {
            viewModel._action.value = LivePlayerViewModel.TimelineAction.UNMUTE_TO_PLAY
        } else {
            // Passes the alternate stream id held by the view model.
            viewModel.playerManager.playListenLive(PlayStopSource.TIMELINE,
                    streamId = viewModel.alternateStreamId)
        }
    }
}
