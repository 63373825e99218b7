/*
 * Reports true only when the given episode is the current one and the player is buffering.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.hubbard.manager.PlayerManager

class BufferingCheck {

    suspend operator fun invoke(
        isCurrentEpisode: Boolean,
        externalPlayerState: PlayerManager.PlayerState
        ) = isCurrentEpisode && externalPlayerState == PlayerManager.PlayerState.BUFFERING
}
