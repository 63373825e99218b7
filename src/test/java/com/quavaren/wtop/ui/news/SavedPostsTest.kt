package com.quavaren.wtop.ui.news

import android.app.Application
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.home.DrawerWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Saved stories: log-in prompt when signed out; the list, open, swipe to remove, clear all. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedPostsTest {
    private val graph = NewsGraph()
    private val users = graph.app.userRepository

    @Test
    fun savedStoriesNeedSignInThenListOpenRemoveAndClear() {
        val saved = SavedPostsViewModel(users, graph.sharing).apply { navigationViewModel = graph.navigation }
        val loggedIn = graph.app.watch(saved.isLoggedIn)
        val stories = graph.app.watch(saved.savedStories)
        val count = graph.app.watch(saved.savedStoryCount)
        assertFalse(loggedIn.value)
        saved.onLogInClicked()
        assertEquals(Destination.LogIn(), graph.navigation.navigateToDestination.value)

        graph.app.register(AccountGraph.newEmail())
        val home = graph.home()
        val drawers = graph.app.watch(home.homeDrawers)
        waitFor { drawers.value.isNotEmpty() }
        val local = (drawers.value.first { it is DrawerWrapper.LayoutPostVertical }.drawer as Drawer.Layout.PostLayout).objects
        local.take(3).forEach { runBlocking { users.saveStory(it) } }
        waitFor { loggedIn.value && count.value == 3 }

        saved.onSavedStoryClicked(stories.value[0])
        assertEquals(stories.value[0].id, (graph.navigation.navigateToDestination.value as Destination.NewsPost).id)
        val removed = stories.value[1]
        saved.onSavedStorySwipe(removed)
        waitFor { count.value == 2 }
        assertFalse(removed.id in stories.value.map { it.id })

        saved.onClearAllClicked()
        assertTrue(saved.showConfirmClearAll.value)
        saved.onClearAllConfirmed()
        waitFor { count.value == 0 && stories.value.isEmpty() }
    }
}
