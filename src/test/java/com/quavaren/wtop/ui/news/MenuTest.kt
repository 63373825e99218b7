package com.quavaren.wtop.ui.news

import android.app.Application
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.ui.menu.MenuViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main menu: items from the settings, a category expanding to its sub-rows, the log in / out entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuTest {
    private val graph = NewsGraph()
    private val navigation = graph.navigation

    @Test
    fun menuListsTheItemsExpandsACategoryAndSignsInAndOut() {
        val context = graph.context
        val menu = MenuViewModel(
            graph.app.settingsRepository, graph.app.userRepository, graph.playerManager, graph.app.connectivity,
            AppModule.provideCategoryAllFormat(context), AppModule.provideCategoryAllNewsFormat(context),
            AppModule.provideStandardVerticalMargin(context),
        ).apply { navigationViewModel = navigation }
        val items = graph.app.watch(menu.menuItems)
        val loggedIn = graph.app.watch(menu.isLoggedIn)
        val userName = graph.app.watch(menu.userName)
        waitFor { items.value.isNotEmpty() }
        // Top News (category 1) is the home screen.
        menu.onMenuItemClick(items.value[0])
        assertEquals(Destination.Home, navigation.navigateToDestination.value)

        // The category's sub-rows start with "all" of the category itself.
        val local = items.value.first { it.label == "Local" }
        assertEquals(listOf("All Local News", "Local Weather"), local.children?.map { it.label })
        val expanded = menu.isExpanded(local.category)
        menu.onMenuItemClick(local)
        assertTrue(expanded.value)
        menu.onMenuItemClick(local.children!![1])
        assertEquals(Destination.NewsCategory(5, "Local Weather"), navigation.navigateToDestination.value)
        menu.onMenuItemClick(items.value.first { it.label == "Podcasts" })
        assertEquals(Destination.Podcasts, navigation.navigateToDestination.value)

        // Signed out the header offers log in and registration; signed in, log out goes home.
        menu.onLogInClick()
        assertEquals(Destination.LogIn(), navigation.navigateToDestination.value)
        graph.app.register(AccountGraph.newEmail())
        waitFor { loggedIn.value && userName.value == "Ann" }
        menu.onLogOutClick()
        waitFor { !loggedIn.value && navigation.navigateToDestination.value == Destination.Home }
    }
}
