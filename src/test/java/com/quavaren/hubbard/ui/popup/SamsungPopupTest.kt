package com.quavaren.hubbard.ui.popup

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.stubs.MediaServices
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/**
 * The store-promo popup over the running app (its Hilt component injects it): the link opens the
 * store page; cancel stops the popup for good.
 */
@RunWith(RobolectricTestRunner::class)
class SamsungPopupTest {
    @Test
    fun linkOpensTheStorePageAndCancelStopsThePopup() {
        AccountGraph()
        MediaServices.register(ApplicationProvider.getApplicationContext())
        ShadowBuild.setManufacturer("samsung")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.viewModel.loadComplete.value && activity.binding.topNav.tabCount > 0 }
        assertTrue(activity.settingsRepository.isSamShow)

        // A browser on the device takes the store's web address.
        val storeLink = Uri.parse(activity.getString(R.string.samsung_link))
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, storeLink), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "Browser"
                packageName = "com.example.browser"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.browser" }
            }
        })
        fun show() = SamsungPopupDialogFragment().also { it.show(activity.supportFragmentManager, null); waitFor { it.dialog != null } }
        show().requireDialog().findViewById<View>(R.id.button_samsung_link)!!.performClick()
        waitFor { activity.supportFragmentManager.fragments.none { it is SamsungPopupDialogFragment } }
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(storeLink, store.data)
        assertEquals("com.example.browser", store.component?.packageName)
        assertTrue(activity.settingsRepository.isSamShow)

        show().requireDialog().findViewById<View>(R.id.button_samsung_cancel)!!.performClick()
        waitFor { activity.supportFragmentManager.fragments.none { it is SamsungPopupDialogFragment } }
        assertFalse(activity.settingsRepository.isSamShow)
    }
}
