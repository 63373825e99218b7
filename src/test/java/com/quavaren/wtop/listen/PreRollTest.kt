package com.quavaren.wtop.listen

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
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
        val playerManager = graph.playerManager()
        // Seen as the ad's player comes to the view: a warm JVM may play the short ad to its end
        // within one turn of waitFor's looper, so a later look may find it over.
        var adPlaying = false
        var liveItems = -1
        val adView = object : StyledPlayerView(activity) {
            override fun setPlayer(player: Player?) {
                super.setPlayer(player)
                if (player != null) {
                    adPlaying = playerManager.isAdPlaying.value
                    liveItems = media.player.mediaItemCount
                }
            }
        }
        PlayerAdManager_Factory.newInstance(app).attach(adView, activity)

        graph.scope.launch { playerManager.playListenLive(PlayStopSource.UNKNOWN) }
        waitFor { adView.player != null }
        assertTrue(adPlaying)
        assertEquals(0, liveItems)
        // The ad plays to its end, then the live stream starts.
        waitFor { !playerManager.isAdPlaying.value && media.player.currentMediaItem?.mediaId == "wtop.live" }
        assertTrue(media.player.playWhenReady)
        assertTrue(graph.listeningStateRepository.preRollTimestamp > 0)
    }
}
