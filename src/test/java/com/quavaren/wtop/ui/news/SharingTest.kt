package com.quavaren.wtop.ui.news

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sharing a story: a chooser over a plain-text message with the title and the link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharingTest {
    private val graph = NewsGraph()

    @Test
    fun sharingAStoryOpensAChooserWithItsTitleAndLink() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        graph.sharing.activity = activity
        val home = graph.home()
        val drawers = graph.app.watch(home.homeDrawers)
        waitFor { drawers.value.isNotEmpty() }
        val article = (drawers.value[0].drawer as Drawer.Layout.PostLayout).objects[0]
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
