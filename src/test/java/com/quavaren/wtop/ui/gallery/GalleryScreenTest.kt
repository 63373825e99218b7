package com.quavaren.wtop.ui.gallery

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quavaren.wtop.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A post's photo gallery, as the navigation graph's gallery destination starts it, against the stand-in news site. */
@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {

    @Test
    fun galleryShowsThePostsImagesAndASwipeShowsTheNext() {
        MainScreen.setUpDevice()
        val intent = Intent(ApplicationProvider.getApplicationContext(), GalleryActivity::class.java)
            .putExtras(GalleryActivityArgs(1001).toBundle())
        Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().use { gallery ->
            val binding = gallery.get().binding
            MainScreen.waitUntil { binding.textGalleryCaption.text.toString() == "Board members vote on the summer schedule." }
            assertEquals(2, binding.listGalleryPicker.adapter!!.itemCount)
            // a swipe to the second image shows its caption
            binding.pagerGallery.currentItem = 1
            MainScreen.waitUntil { binding.textGalleryCaption.text.toString() == "A late train at the platform." }
        }
    }
}
