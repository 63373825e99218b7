/*
 * Extension helpers for the player: they map a media session playback state to a
 * PlayerManager.PlayerState and show alert dialogs for offline, stalled or muted playback.
 */
@file:JvmName("PlayerManagerKt")

package com.quavaren.hubbard.manager

import android.support.v4.media.session.PlaybackStateCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.wtop.R
import com.quavaren.wtop.widget.showMessage

/**
 * Picks the first PlayerState whose playbackState equals the session's state code; a null session
 * state or an unmatched code both give NONE.
 */
fun PlaybackStateCompat?.toPlayerState(): PlayerManager.PlayerState =
    if (this != null) {
        PlayerManager.PlayerState.entries.firstOrNull { it.playbackState == state }
            ?: PlayerManager.PlayerState.NONE
    } else {
        PlayerManager.PlayerState.NONE
    }

fun Fragment.showPlaybackCannotContinue() {
    MaterialAlertDialogBuilder(requireContext()).showMessage(R.string.offline_playback_cannot_continue)
}

fun AppCompatActivity.showPlaybackStalled() {
    MaterialAlertDialogBuilder(this).showMessage(R.string.player_error_stalled)
}

fun Fragment.showUnmuteToPlay() {
    MaterialAlertDialogBuilder(requireContext()).showMessage(R.string.unmute_to_listen)
}
