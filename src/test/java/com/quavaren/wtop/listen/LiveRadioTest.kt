package com.quavaren.wtop.listen

import android.support.v4.media.session.PlaybackStateCompat
import androidx.test.core.app.ApplicationProvider
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.listen.ListenGraph.Companion.waitFor
import com.quavaren.wtop.ui.player.LivePlayerViewModel
import com.quavaren.wtop.ui.player.LivePlayerViewModel_Factory
import com.quavaren.wtop.ui.player.SmallPlayerViewModel_Factory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Live radio: the live card plays and stops the stream and shows the show on air, the mini player
 * follows and resumes it, and the card of an additional stream plays that stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ListenTestApp::class)
class LiveRadioTest {
    private val app = ApplicationProvider.getApplicationContext<ListenTestApp>()
    private val graph = app.graph

    private fun liveCard(): LivePlayerViewModel = LivePlayerViewModel_Factory.newInstance(
        graph.settingsRepository, graph.rewardRepository, graph.nowPlayingRepository, graph.userRepository,
        graph.mediaRepository, graph.playerManager(), graph.connectivity, AppModule.providePlayerCardTitle(app),
        AppModule.provideSamsungDismissRunnable(), AppModule.provideDefaultHighlightColor(app),
        AppModule.provideStandardVerticalMargin(app),
    )

    @Test
    fun liveRadio() {
        val media = app.mediaService()
        val card = liveCard().apply { onResume() }
        val mini = SmallPlayerViewModel_Factory.newInstance(graph.settingsRepository, graph.podcastRepository, graph.playerManager())
        mini.onResume()
        val cardPlaying = graph.watch(card.isPlaying)
        val miniListenLive = graph.watch(mini.isListenLive)

        card.onPlayPauseClick()
        waitFor { media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING && cardPlaying() }
        assertEquals("wtop.live", media.player.currentMediaItem!!.mediaId)
        assertTrue(miniListenLive())
        // Now playing: the show on air is the card's title and the mini player's.
        // Collected on the app's scope: the shows arrive through the main looper, which waitFor runs.
        var onAir: String? = null
        graph.scope.launch { onAir = graph.nowPlayingRepository.lastTimelineShow.first { it != null }!!.name }
        waitFor { onAir != null }
        val cardTitle = graph.watch(card.title)
        waitFor { cardTitle() == onAir && mini.title.value == onAir }

        card.onPlayPauseClick()
        waitFor { media.playbackState.value?.state == PlaybackStateCompat.STATE_STOPPED }
        assertFalse(cardPlaying())
        mini.onPlayClick()
        waitFor { media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }

        val sports = liveCard().apply { alternateStreamId = "2" }
        val sportsPlaying = graph.watch(sports.isPlaying)
        sports.onPlayPauseClick()
        waitFor { media.player.currentMediaItem?.mediaId == "wtop.live.2" && sportsPlaying() }
        val sportsTitle = graph.watch(sports.cardTitle)
        waitFor { sportsTitle() == "NRS" }
    }
}
