package com.quavaren.wtop.ui.news

import android.content.Intent
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.ui.home.HomeFragment
import com.quavaren.wtop.ui.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing a story from the home feed of the running app: a chooser over a plain-text message with the title and the link. */
@RunWith(RobolectricTestRunner::class)
class SharingTest {

    @Test
    fun sharingAStoryOpensAChooserWithItsTitleAndLink() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            Screens.waitFor(activity, HomeFragment::class)
            val home = Screens.viewModel<HomeViewModel>(activity)
            val article = (home.homeDrawers.value[0].drawer as Drawer.Layout.PostLayout).objects[0]
            home.onShareClicked(article)

            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val message = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, message.action)
            assertEquals("text/plain", message.type)
            assertEquals("Metro board approves later weekend service\n\n${article.link}", message.getStringExtra(Intent.EXTRA_TEXT))
        }
    }
}
