package com.quavaren.wtop.ui.home

import android.app.Application
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.hubbard.repository.Status
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.news.NewsGraph
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home feed: drawers from the home-drawers API, pull to refresh, the alert banner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTest {
    private val graph = NewsGraph()

    @Test
    fun homeShowsTheDrawersReloadsAndOpensTheAlertsPost() {
        val home = graph.home()
        val drawers = graph.app.watch(home.homeDrawers)
        val alert = graph.app.watch(home.alert)
        waitFor { drawers.value.isNotEmpty() && alert.value != null }
        // Known drawers with content become rows; the empty "posts" drawer and the signed-out
        // saved-stories drawer are left out.
        assertEquals(
            listOf(DrawerWrapper.LayoutPostSingleLarge::class, DrawerWrapper.Ad::class, DrawerWrapper.LayoutPostVertical::class),
            drawers.value.map { it::class },
        )

        val states = mutableListOf<Status>()
        graph.app.scope.launch { graph.app.settingsRepository.homeDrawerState.toList(states) }
        home.onReload()
        waitFor { states.lastOrNull() == Status.Success && Status.Loading in states }

        assertEquals(1008, alert.value?.postId)
        home.onAlertClicked(alert.value)
        waitFor { graph.navigation.navigateToDestination.value == Destination.NewsPost(1008) }
        waitFor { alert.value == null }
    }
}
