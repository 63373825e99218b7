package com.quavaren.wtop.ui.news

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.gallery.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A post in the running app: the article from the news API, save (signed out: log in), the gallery from its button and from the article's card, related stories. */
@RunWith(RobolectricTestRunner::class)
class PostTest {

    @Test
    fun postShowsTheArticleAsksToLogInToSaveOpensItsGalleryAndARelatedStory() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            Screens.open(activity, Destination.NewsPost(1001), PostFragment::class)
            val page = Screens.shown(activity)!!.requireView()
            val title = "Metro board approves later weekend service"
            MainScreen.waitUntil { page.findViewById<TextView>(R.id.text_news_post_title)!!.text.toString() == title }
            assertTrue("Newsroom Staff" in page.findViewById<TextView>(R.id.text_news_post_author)!!.text.toString())
            val related = page.findViewById<View>(R.id.container_news_post_related_articles)!!
            MainScreen.waitUntil { "New bike lanes open downtown" in MainScreen.visibleTexts(related) }

            // Signed out, save asks to log in first.
            page.findViewById<View>(R.id.button_news_post_save)!!.performClick()
            MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            MainScreen.waitUntil { activity.navigationViewModel.currentDestination.value is Destination.LogIn }
            activity.onBackPressedDispatcher.onBackPressed()
            Screens.waitFor(activity, PostFragment::class)

            // The gallery button starts the gallery screen, which shows the post's images.
            Screens.shown(activity)!!.requireView().findViewById<View>(R.id.image_news_post_photo_gallery)!!.performClick()
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val galleryIntent = shadowOf(activity).nextStartedActivity
            assertEquals(GalleryActivity::class.java.name, galleryIntent.component?.className)
            Robolectric.buildActivity(GalleryActivity::class.java, galleryIntent).setup().visible().use { gallery ->
                MainScreen.waitUntil { "Board members vote on the summer schedule." in MainScreen.visibleTexts(gallery.get().window.decorView) }
            }
            // The article's own gallery card links to "android:##embedded-gallery##".
            val article = Screens.shown(activity)!!.requireView().findViewById<WebView>(R.id.web_news_post_content)!!
            shadowOf(article).webViewClient.shouldOverrideUrlLoading(article, object : WebResourceRequest {
                override fun getUrl() = Uri.parse("android:##embedded-gallery##")
                override fun isForMainFrame() = false
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(galleryIntent.extras?.keySet()?.associateWith { galleryIntent.extras?.get(it) },
                shadowOf(activity).nextStartedActivity.extras?.let { e -> e.keySet().associateWith { e.get(it) } })

            val post = Screens.viewModel<PostViewModel>(activity)
            post.onRelatedStoryClicked(post.post.value!!.relatedStories!![0])
            MainScreen.waitUntil { (activity.navigationViewModel.currentDestination.value as? Destination.NewsPost)?.id == 1005 }
            assertTrue(post.post.value!!.hasGalleryItems)
        }
    }
}
