package com.quavaren.wtop.ui.news

import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.notifications.NotificationsFragment
import com.quavaren.wtop.ui.notifications.NotificationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications list in the running app: loaded with the app's ping, load more, read marks kept by HLL, the more button. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun notificationsLoadPageByPageAndAreMarkedRead() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            Screens.open(activity, Destination.Notifications, NotificationsFragment::class)
            val screen = Screens.viewModel<NotificationsViewModel>(activity)
            val list = screen.notifications
            MainScreen.waitUntil { list.value.size == 20 }
            assertTrue(screen.isLoadMoreAvailable.value)
            assertFalse(list.value.any { it.isViewed || it.isSeen })
            screen.onLoadMoreClick()
            MainScreen.waitUntil { list.value.size == 22 }
            assertFalse(screen.isLoadMoreAvailable.value)

            val first = list.value[0]
            screen.onNotificationSelected(first)
            MainScreen.waitUntil { list.value[0].isViewed }
            assertEquals(listOf(false), list.value.drop(1).map { it.isViewed }.distinct())
            screen.onMarkAllReadClick()
            MainScreen.waitUntil { list.value.all { it.isViewed && it.isSeen } }
            // The marks are kept by the server: the next load brings them back.
            screen.onReload()
            MainScreen.waitUntil { list.value.size == 20 }
            assertTrue(list.value.all { it.isViewed && it.isSeen })

            assertTrue(first.isReward)
            screen.onMoreButtonClick(first)
            MainScreen.waitUntil { activity.navController.currentDestination?.id == R.id.navigation_reward }
        }
    }
}
