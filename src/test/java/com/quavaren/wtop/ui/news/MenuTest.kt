package com.quavaren.wtop.ui.news

import android.graphics.Rect
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main menu card in the running app: its rows from the settings, a category opening its sub-rows, log in / out in its header. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    @Test
    fun menuRowsShowAndOpenTheirScreensAndTheHeaderLogsInAndOut() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            var menu = Screens.openMenu(activity)
            assertTrue(MainScreen.textView(menu, "Top News")!!.getGlobalVisibleRect(Rect()))
            val rows = MainScreen.visibleTexts(menu)
            assertEquals(listOf("Top News", "Listen Live", "News Radio Sports", "Local"), rows.dropWhile { it != "Top News" }.take(4))

            // A category with sub-rows opens them; a sub-row opens its category.
            Screens.tapText(menu, "Local")
            Screens.tapText(menu, "More Local Weather")
            Screens.waitForText(Screens.waitFor(activity, CategoryFragment::class), "Heat advisory issued for the region")
            assertEquals(5, (activity.navigationViewModel.currentDestination.value as Destination.NewsCategory).id)

            // Signed out, the header's welcome logs in; signed in, it names the listener and log out goes home.
            menu = Screens.openMenu(activity)
            Screens.waitForText(menu, activity.getString(R.string.menu_create_account))
            Screens.tapText(menu, activity.getString(R.string.menu_welcome))
            MainScreen.waitUntil { activity.navigationViewModel.currentDestination.value is Destination.LogIn }
            Screens.open(activity, Destination.Home, HomeFragment::class)
            Screens.signUp(activity)
            menu = Screens.openMenu(activity)
            Screens.waitForText(menu, "Welcome, Ann")
            Screens.tapText(menu, activity.getString(R.string.menu_log_out))
            MainScreen.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) == null }
            assertEquals(Destination.Home, activity.navigationViewModel.currentDestination.value)
            Screens.waitForText(Screens.openMenu(activity), activity.getString(R.string.menu_create_account))
        }
    }
}
