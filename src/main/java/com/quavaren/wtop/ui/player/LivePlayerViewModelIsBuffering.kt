/*
 * Reports buffering only when the ids match, the source is live listening and the state is
 * BUFFERING; two null ids also count as matching.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.manager.PlayerManager.MediaSource
import com.quavaren.hubbard.manager.PlayerManager.PlayerState

internal object LivePlayerViewModelIsBuffering {
    operator fun invoke(id: String?, targetId: String?, source: MediaSource, state: PlayerState): Boolean {
        return id == targetId &&
                source == MediaSource.LISTEN_LIVE &&
                state == PlayerState.BUFFERING
    }
}
