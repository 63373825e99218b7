package com.quavaren.wtop.ui.news

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.gallery.GalleryActivity
import com.quavaren.wtop.ui.gallery.GalleryActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A post in the running app, opened from the home feed: the article from the news API, save (signed out: log in), its gallery
 * from the article's card (a swipe shows the next image), the article's video card, a related story; the gallery's
 * caption of an embed item.
 */
@RunWith(RobolectricTestRunner::class)
class PostTest {

    @Test
    fun postShowsTheArticleAsksToLogInToSaveOpensItsGalleryVideoAndARelatedStory() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            val title = "Metro board approves later weekend service"
            Screens.tapText(activity.requireViewById(R.id.list_home_drawers), title)
            var page = Screens.waitFor(activity, PostFragment::class)
            Screens.waitForText(page.requireViewById(R.id.text_news_post_title), title)
            assertTrue("Newsroom Staff" in MainScreen.visibleTexts(page.requireViewById(R.id.text_news_post_author)).single())
            Screens.waitForText(page.requireViewById(R.id.container_news_post_related_articles), "New bike lanes open downtown")

            // Signed out, save asks to log in first.
            Screens.tap(page.requireViewById(R.id.button_news_post_save))
            MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            Screens.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            MainScreen.waitUntil { activity.navigationViewModel.currentDestination.value is Destination.LogIn }
            activity.onBackPressedDispatcher.onBackPressed()
            page = Screens.waitFor(activity, PostFragment::class)

            // The article's own gallery card links to "android:##embedded-gallery##" (a tap on it is this request): it starts
            // the gallery screen with the post's images; a swipe shows the next one.
            val article = page.requireViewById<WebView>(R.id.web_news_post_content)
            shadowOf(article).webViewClient.shouldOverrideUrlLoading(article, object : WebResourceRequest {
                override fun getUrl() = Uri.parse("android:##embedded-gallery##")
                override fun isForMainFrame() = false
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val galleryIntent = shadowOf(activity).nextStartedActivity
            assertEquals(GalleryActivity::class.java.name, galleryIntent.component?.className)
            Robolectric.buildActivity(GalleryActivity::class.java, galleryIntent).setup().visible().use { gallery ->
                val screen = gallery.get().window.decorView
                Screens.waitForText(screen, "Board members vote on the summer schedule.")
                val pager = screen.requireViewById<View>(R.id.pager_gallery)
                Screens.drag(pager, -0.8f * pager.width, 0f)
                Screens.waitForText(screen, "A late train at the platform.")
            }

            // The article's script reports its portrait video to the page's interface (Robolectric's WebView runs no script):
            // the player card and its caption show above the article.
            val script = shadowOf(article).getJavascriptInterface("jsInterface")
            val hasConnatixVideo = script.javaClass.getMethod("hasConnatixVideo", String::class.java, String::class.java)
                .apply { isAccessible = true }
            hasConnatixVideo.invoke(script, "video-42", "Riders try the late train.")
            Screens.waitForText(page, "Riders try the late train.")
            assertTrue(page.requireViewById<View>(R.id.container_connatix_embed).isShown)

            val first = MainScreen.shown(activity)!!
            Screens.tapText(page.requireViewById(R.id.container_news_post_related_articles), "New bike lanes open downtown")
            val previous = page
            page = Screens.waitFor(activity, PostFragment::class) { it.view !== previous }
            Screens.waitForText(page.requireViewById(R.id.text_news_post_title), "New bike lanes open downtown")

            // The first article, kept behind the related story without its views, may still report its video: the related
            // story stays shown.
            MainScreen.waitUntil { first.view == null && first.lifecycle.currentState == Lifecycle.State.CREATED }
            hasConnatixVideo.invoke(script, "video-42", "Riders try the late train.")
            Screens.waitForText(page.requireViewById(R.id.text_news_post_title), "New bike lanes open downtown")
        }
    }

    @Test
    fun galleryCaptionsAnEmbedWithoutImageOrCaptionByItsEmbedText() {
        // The post's gallery ends with an embed that has neither image nor caption: its embed text is the caption.
        MainScreen.setUpDevice()
        val intent = Intent(ApplicationProvider.getApplicationContext(), GalleryActivity::class.java)
            .putExtras(GalleryActivityArgs(1001).toBundle())
        Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().visible().use { gallery ->
            val screen = gallery.get().window.decorView
            val pager = screen.requireViewById<View>(R.id.pager_gallery)
            for (caption in listOf("Board members vote on the summer schedule.", "A late train at the platform.")) {
                Screens.waitForText(screen, caption)
                Screens.drag(pager, -0.8f * pager.width, 0f)
            }
            Screens.waitForText(screen, "Riders cheer the later weekend trains.")
        }
    }
}
