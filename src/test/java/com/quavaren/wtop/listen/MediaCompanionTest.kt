package com.quavaren.wtop.listen

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.stubs.server.Json
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.podcasts.PodcastCardFragment
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The media companion, bound by the media service: it pings while the app is open, and for a
 * signed-in listener sends the listen of an episode that played, from where it started to where it
 * was paused, and keeps that place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ClockPacedAudioTrack::class])
class MediaCompanionTest {
    @After
    fun end() = Listening.end()

    @Test
    fun pingsAndRecordsListens() {
        Listening.launch().use { controller ->
            val activity = controller.get()
            val media = Listening.mediaService()
            val companion = Listening.companion()
            // The app's ping brings the device's notifications.
            MainScreen.waitUntil { companion.notificationRepository.notifications.value.isNotEmpty() }
            val registration = UserRegistration("Ann", "Lee", "listener${System.nanoTime()}@mail.example", "secret1", "20001", null, true, null)
            activity.lifecycleScope.launch { companion.userRepository.registerWithEmail(registration) }
            MainScreen.waitUntil { companion.userRepository.userState.value.data != null }

            // An episode's row opens its card, which plays it; it is sought to 30 s and paused there.
            activity.navigationViewModel.navigateTo(Destination.Episodes(301))
            MainScreen.waitUntil { activity.findViewById<RecyclerView>(R.id.list_episodes)?.findViewHolderForAdapterPosition(1) != null }
            activity.requireViewById<RecyclerView>(R.id.list_episodes).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val card = Listening.card<PodcastCardFragment>(activity).requireView()
            card.requireViewById<View>(R.id.button_podcast_card_play).performClick()
            // A second in, the companion has opened the listen.
            MainScreen.waitUntil { media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING && media.player.currentPosition >= 1000 }
            val seekBar = card.requireViewById<SeekBar>(R.id.seekbar_player_card)
            val seeking = shadowOf(seekBar).onSeekBarChangeListener
            seeking.onStartTrackingTouch(seekBar)
            seekBar.progress = seekBar.max / 4
            seeking.onStopTrackingTouch(seekBar)
            card.requireViewById<View>(R.id.button_podcast_card_play).performClick()

            val episode = companion.playerManager.lastEpisodeItem!!
            val listens = { MainScreen.server.hll.recorded["podcast_listens"].orEmpty().flatMap { it["listen_records"] as List<*> } }
            MainScreen.waitUntil { listens().isNotEmpty() }
            val record = listens().single() as Map<*, *>
            assertEquals(listOf(episode.podcastId, episode.id, 0, 30).map { it.toString() },
                listOf("podcast_id", "episode_id", "start_time_idx", "end_time_idx").map { Json.text(record[it]!!) })
            assertEquals(30_000L, companion.listeningStateRepository.getPlayPosition(episode.audioUrl))
        }
    }
}
