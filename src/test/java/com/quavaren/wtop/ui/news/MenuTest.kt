package com.quavaren.wtop.ui.news

import androidx.lifecycle.ViewModelProvider
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.home.HomeFragment
import com.quavaren.wtop.ui.menu.MenuFragment
import com.quavaren.wtop.ui.menu.MenuViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main menu card in the running app: items from the settings, a category expanding to its sub-rows, log in / out. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    /** The header's menu button shows the card; its view model is the activity's. */
    private fun openMenu(activity: MainActivity): MenuViewModel {
        activity.binding.headerButtonTopLeft.performClick()
        MainScreen.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) is MenuFragment }
        return ViewModelProvider(activity)[MenuViewModel::class.java]
    }

    @Test
    fun menuListsTheItemsExpandsACategoryAndSignsInAndOut() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            var menu = openMenu(activity)
            val items = Screens.watch(activity, menu.menuItems)
            MainScreen.waitUntil { items.value.isNotEmpty() }
            assertEquals(listOf("Top News", "Listen Live"), items.value.mapNotNull { it.label }.take(2))

            // The category's sub-rows start with "all" of the category itself.
            val local = items.value.first { it.label == "Local" }
            assertEquals(listOf("All Local News", "Local Weather"), local.children?.map { it.label })
            val expanded = Screens.watch(activity, menu.isExpanded(local.category))
            menu.onMenuItemClick(local)
            assertTrue(expanded.value)
            menu.onMenuItemClick(local.children!![1])
            Screens.waitFor(activity, CategoryFragment::class)
            assertEquals(5, (activity.navigationViewModel.currentDestination.value as Destination.NewsCategory).id)

            // Signed out the header offers log in; signed in, log out goes home.
            menu = openMenu(activity)
            menu.onLogInClick()
            MainScreen.waitUntil { activity.navigationViewModel.currentDestination.value is Destination.LogIn }
            Screens.open(activity, Destination.Home, HomeFragment::class)
            Screens.signUp(activity)
            menu = openMenu(activity)
            val loggedIn = Screens.watch(activity, menu.isLoggedIn)
            val userName = Screens.watch(activity, menu.userName)
            MainScreen.waitUntil { loggedIn.value && userName.value == "Ann" }
            menu.onLogOutClick()
            MainScreen.waitUntil { !loggedIn.value && activity.navigationViewModel.currentDestination.value == Destination.Home }
        }
    }
}
