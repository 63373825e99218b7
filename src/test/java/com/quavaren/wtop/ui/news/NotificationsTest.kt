package com.quavaren.wtop.ui.news

import android.app.Application
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.ui.notifications.NotificationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notifications list: loaded with the app ping, load more, read marks sent to HLL, the more button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsTest {
    private val graph = NewsGraph()

    @Test
    fun notificationsLoadPageByPageAndAreMarkedRead() {
        val screen = NotificationsViewModel(
            graph.app.settingsRepository, graph.notificationRepository, graph.playerManager, graph.app.scope,
            AppModule.provideDefaultHighlightColor(graph.context),
        ).apply { navigationViewModel = graph.navigation }
        val list = screen.notifications
        waitFor { list.value.size == 20 }
        assertTrue(screen.isLoadMoreAvailable.value)
        assertFalse(list.value.any { it.isViewed || it.isSeen })
        screen.onLoadMoreClick()
        waitFor { list.value.size == 22 }
        assertFalse(screen.isLoadMoreAvailable.value)

        val first = list.value[0]
        screen.onNotificationSelected(first)
        waitFor { list.value[0].isViewed }
        assertEquals(listOf(false), list.value.drop(1).map { it.isViewed }.distinct())
        screen.onMarkAllReadClick()
        waitFor { list.value.all { it.isViewed && it.isSeen } }
        // The marks are kept by the server: the next load brings them back.
        screen.onReload()
        waitFor { list.value.size == 20 }
        assertTrue(list.value.all { it.isViewed && it.isSeen })

        assertTrue(first.isReward)
        screen.onMoreButtonClick(first)
        assertEquals(Destination.Reward(701), graph.navigation.navigateToDestination.value)
    }
}
