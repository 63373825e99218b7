package com.quavaren.wtop.listen

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quavaren.wtop.MainScreen
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pre-roll ad the app config asks for plays in the main screen's ad view before the live
 * stream starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockPacedAudioTrack::class])
class PreRollTest {
    @After
    fun end() = Listening.end()

    @Test
    fun preRollBeforeLiveAudio() {
        Listening.launch().use { controller ->
            val activity = controller.get()
            val media = Listening.mediaService()
            val adView = activity.binding.playerMainAds
            // Noted as the ad starts and as it ends.
            val seen = mutableListOf<String>()
            activity.lifecycleScope.launch {
                activity.viewModel.isAdPlaying.collect { playing ->
                    seen += "ad $playing, ad view ${adView.player != null}, live items ${media.player.mediaItemCount}"
                }
            }
            activity.binding.fabLiveRadio.performClick()
            MainScreen.waitUntil { media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
            assertEquals("wtop.live", media.player.currentMediaItem!!.mediaId)
            assertEquals(listOf("ad false, ad view false, live items 0", "ad true, ad view false, live items 0"), seen.take(2))
            // The ad played in the ad view, which is hidden again.
            MainScreen.waitUntil { seen.size == 3 && adView.visibility == View.GONE }
            assertNotNull(adView.player)
        }
    }
}
