/*
 * Exercises the two listen rules on the running app with the clock-paced audio track in place:
 * each test launches through Listening, clicks a real button, then polls with MainScreen.waitUntil
 * for a dialog or a media session state. Dialogs are read through Robolectric's record of the
 * latest dialog, so each wait must tell a new prompt apart from one already read. After each test
 * the media service is ended, so no player from one test plays on into the next.
 */
package com.quavaren.wtop.listen

import android.app.Dialog
import android.net.ConnectivityManager
import android.provider.Settings
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.ui.player.LivePlayerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The rules the listening jobs rest on: no live audio while muted or offline (the card prompts
 * instead), and muting pauses live audio.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockPacedAudioTrack::class])
class ListenRulesTest {
    @After
    fun end() = Listening.end()

    /** The message of the next dialog shown, which is then closed. */
    private fun nextDialogMessage(before: Dialog?): String {
        // Identity, not equality, picks a dialog other than before; with null any showing dialog
        // counts, and with the unmute prompt passed the same still-latest dialog is skipped.
        MainScreen.waitUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        val dialog = ShadowDialog.getLatestDialog()
        // Dismissed once read, so the next prompt is the only one showing.
        return dialog.requireViewById<TextView>(android.R.id.message).text.toString().also { dialog.dismiss() }
    }

    @Test
    fun liveCardPromptsWhenMutedOrOffline() {
        Listening.launch().use { controller ->
            val activity = controller.get()
            val media = Listening.mediaService()
            activity.binding.headerButtonTopRight.performClick()
            val play = Listening.card<LivePlayerFragment>(activity).requireView().requireViewById<View>(R.id.button_player_card_play)

            // Level 0 is muted, the first case the card prompts for.
            Listening.volume(0)
            play.performClick()
            assertEquals(activity.getString(R.string.unmute_to_listen), nextDialogMessage(null))

            // Sound back up, so the second prompt can come only from the network.
            Listening.volume(7)
            val network = activity.getSystemService(ConnectivityManager::class.java)!!
            // Null capabilities on the active network leave the app with no usable connection.
            shadowOf(network).setNetworkCapabilities(network.activeNetwork, null)
            val before = ShadowDialog.getLatestDialog()
            play.performClick()
            assertEquals(activity.getString(R.string.offline_playback_cannot_continue), nextDialogMessage(before))
            // No item reached the player, so both prompts took the place of playback.
            assertEquals(0, media.player.mediaItemCount)
        }
    }

    @Test
    fun mutingPausesLiveAudio() {
        Listening.launch().use { controller ->
            val media = Listening.mediaService()
            controller.get().binding.fabLiveRadio.performClick()
            // Live audio must first be playing, or the paused state below would prove nothing.
            MainScreen.waitUntil { media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
            Listening.volume(0)
            // As the system does when a volume changes.
            Listening.app.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
            MainScreen.waitUntil { media.playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED }
        }
    }
}
