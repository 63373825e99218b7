package com.quavaren.wtop.listen

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerAdManager_Factory
import com.quavaren.wtop.listen.ListenGraph.Companion.waitFor
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pre-roll ad the app config asks for plays in the main screen's ad view before the live
 * stream starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ListenTestApp::class)
class PreRollTest {
    private val app = ApplicationProvider.getApplicationContext<ListenTestApp>()

    @Test
    fun preRollBeforeLiveAudio() {
        val graph = app.graph
        val media = app.mediaService()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adView = StyledPlayerView(activity)
        PlayerAdManager_Factory.newInstance(app).attach(adView, activity)
        val playerManager = graph.playerManager()

        graph.scope.launch { playerManager.playListenLive(PlayStopSource.UNKNOWN) }
        waitFor { playerManager.isAdPlaying.value && adView.player != null }
        assertEquals(0, media.player.mediaItemCount)
        // The ad plays to its end, then the live stream starts.
        waitFor { !playerManager.isAdPlaying.value && media.player.currentMediaItem?.mediaId == "wtop.live" }
        assertTrue(media.player.playWhenReady)
        assertTrue(graph.listeningStateRepository.preRollTimestamp > 0)
    }
}
