/*
 * Drives the fullscreen video screen from the running app under Robolectric. The main activity
 * navigates to the fullscreen destination, and the test takes the activity intent that this
 * navigation started. It then builds the video activity from that same intent, so the screen gets
 * exactly the extras the app sent. The screen must show its player and finish when its button is
 * tapped.
 */
package com.quavaren.wtop.listen

import android.view.View
import android.view.ViewGroup
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.player.ConnatixFullscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The fullscreen video screen, opened from the running app, shows its video player, and its button
 * closes it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoScreenTest {
    @Test
    fun videoScreenOpensAndCloses() {
        Listening.launch().use { controller ->
            // As the home screen's video cards ask for it.
            controller.get().navigationViewModel.navigateTo(Destination.ConnatixFullscreen("v2", "https://news-radio.example/post/", listOf("v1", "v2", "v3")))
            // nextStartedActivity removes the intent from the shadow's queue; if navigation
            // started nothing, this is null and the next line fails.
            val intent = shadowOf(controller.get()).nextStartedActivity
            assertEquals(ConnatixFullscreenActivity::class.java.name, intent.component!!.className)
            // visible() attaches the window, which isShown below needs.
            Robolectric.buildActivity(ConnatixFullscreenActivity::class.java, intent).setup().visible().use { video ->
                val container = video.get().requireViewById<ViewGroup>(R.id.container_connatix_player)
                assertTrue(container.getChildAt(0).isShown)
                video.get().requireViewById<View>(R.id.button_connatix_video_fullscreen).performClick()
                assertTrue(video.get().isFinishing)
            }
        }
    }
}
