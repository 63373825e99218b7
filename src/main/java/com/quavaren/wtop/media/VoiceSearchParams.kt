package com.quavaren.wtop.media

import android.os.Bundle
import android.provider.MediaStore

/**
 * A voice search ("play ...") as the media session receives it. [isAny] is a request for no
 * particular content ("play something"), which plays the live stream.
 */
class VoiceSearchParams(val query: String, extras: Bundle) {

    val isAny: Boolean = query.isBlank() || extras.getString(MediaStore.EXTRA_MEDIA_FOCUS) == FOCUS_ANY

    override fun toString(): String = "VoiceSearchParams(query=$query, isAny=$isAny)"

    private companion object {
        const val FOCUS_ANY = "vnd.android.cursor.item/*"
    }
}
