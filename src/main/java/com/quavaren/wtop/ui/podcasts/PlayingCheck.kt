/*
 * Reports true for the current episode while the player is playing or buffering; other episodes
 * always give false.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.hubbard.manager.PlayerManager

class PlayingCheck {

    suspend operator fun invoke(
        isCurrentEpisode: Boolean,
        externalPlayerState: PlayerManager.PlayerState,
    ) = isCurrentEpisode && (externalPlayerState == PlayerManager.PlayerState.BUFFERING || externalPlayerState == PlayerManager.PlayerState.PLAYING)
}
