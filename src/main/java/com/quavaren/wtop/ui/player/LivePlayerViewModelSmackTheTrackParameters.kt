/*
 * Yields parameters of track id and song id only when the song's track id is in the list; a null
 * song, a null track id or a missing id gives null.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.services.HllService

internal object LivePlayerViewModelSmackTheTrackParameters {
    suspend operator fun invoke(song: TimelineSong?, trackIds: List<String>) :
            HllService.SmackTheTrackParameters? {
        val id = song?.trackId
        return if (id != null && trackIds.contains(id)) {
            HllService.SmackTheTrackParameters(id, song.id)
        } else {
            null
        }
    }
}
