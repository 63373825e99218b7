package com.quavaren.wtop.listen

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.cnx.connatixplayersdk.external.ElementsPlayer
import com.quavaren.wtop.R
import com.quavaren.wtop.ui.player.ConnatixFullscreenActivity
import com.quavaren.wtop.ui.player.ConnatixFullscreenActivityArgs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The fullscreen video screen opens on its video with the video player, and its button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ListenTestApp::class)
class VideoScreenTest {
    @Test
    fun videoScreenOpensAndCloses() {
        val app = ApplicationProvider.getApplicationContext<ListenTestApp>()
        val intent = Intent(app, ConnatixFullscreenActivity::class.java)
            .putExtras(ConnatixFullscreenActivityArgs("v2", "https://news-radio.example/post/", "v1,v2,v3").toBundle())
        val activity = Robolectric.buildActivity(ConnatixFullscreenActivity::class.java, intent).setup().get()

        val container = activity.findViewById<android.view.ViewGroup>(R.id.container_connatix_player)!!
        assertTrue(container.getChildAt(0) is ElementsPlayer)
        activity.findViewById<android.view.View>(R.id.button_connatix_video_fullscreen)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
