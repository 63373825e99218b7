/*
 * Taps the share button of the first large post in the home list and checks the activity the app
 * starts. It must be a chooser wrapping a plain-text send intent, whose text is the story title, a
 * blank line, then its link.
 */
package com.quavaren.wtop.ui.news

import android.content.Intent
import android.view.View
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing the top story from the home feed of the running app: a chooser over a plain-text message with the title and the link. */
@RunWith(RobolectricTestRunner::class)
class SharingTest {

    @Test
    fun sharingAStoryOpensAChooserWithItsTitleAndLink() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            Screens.tap(activity.requireViewById<View>(R.id.list_home_drawers).requireViewById(R.id.button_post_large_item_share))
            // peekNextStartedActivity waits without taking the intent, so nextStartedActivity
            // below still returns it.
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The one-argument getParcelableExtra is deprecated on newer Android APIs; the
            // suppression covers only this call.
            @Suppress("DEPRECATION")
            val message = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, message.action)
            assertEquals("text/plain", message.type)
            // Title and link are joined by two newlines, and the whole text must match exactly.
            assertEquals("Metro board approves later weekend service\n\nhttps://news.example/local/2024/05/metro-board-approves-later-weekend-servi/",
                message.getStringExtra(Intent.EXTRA_TEXT))
        }
    }
}
