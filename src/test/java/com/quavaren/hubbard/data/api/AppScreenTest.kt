/*
 * Checks how settings screen names turn into AppScreen values. An unknown name gives null. The two
 * names of an IconNavigation, added to the inflated bottom navigation menu at positions 1 and 3,
 * are expected to end up between that menu's fixed items.
 */
package com.quavaren.hubbard.data.api

import android.app.Application
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.quavaren.hubbard.data.api.AppScreen.HOME
import com.quavaren.hubbard.data.api.AppScreen.LISTEN_LIVE
import com.quavaren.hubbard.data.api.AppScreen.MENU
import com.quavaren.hubbard.data.api.AppScreen.PODCASTS
import com.quavaren.hubbard.data.api.AppScreen.REWARDS
import com.quavaren.wtop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings' screen names and the two bottom-navigation items they add. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppScreenTest {
    @Test
    fun unknownSettingsNameGivesNoScreen() {
        assertNull("no-such-screen".toAppScreen())
    }

    @Test
    fun settingsItemsGoBetweenTheFixedBottomItems() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The PopupMenu is only a way to get a real Menu that MenuInflater can fill; its anchor
        // View is never shown.
        val menu = PopupMenu(context, View(context)).menu
        MenuInflater(context).inflate(R.menu.bottom_nav_menu, menu)
        val navigation = IconNavigation("podcasts", "rewards")

        // Both names must map to a screen, or the !! throws before anything is added to the menu.
        menu.addAppScreen(navigation.bottom1.toAppScreen()!!, 1)
        menu.addAppScreen(navigation.bottom2.toAppScreen()!!, 3)

        // Each menu item is mapped back to its AppScreen, so the check covers both the final order
        // and that the added items carry their screen.
        assertEquals(listOf(HOME, PODCASTS, LISTEN_LIVE, REWARDS, MENU), menu.children.map { it.toAppScreen() }.toList())
    }
}
