package com.quavaren.wtop.ui.news

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.ui.notifications.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications list in the running app, from its menu row: loaded with the app's ping, load more, read marks (one opened, all), the more button. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun notificationsLoadPageByPageAndAreMarkedRead() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            Screens.tapText(Screens.openMenu(activity), "Notifications")
            val list = Screens.waitFor(activity, NotificationsFragment::class).requireViewById<View>(R.id.list_notifications)
            val first = "Enter to win concert tickets this week"
            // A new notification's time has the new dot; one not opened reads in bold.
            fun newDot(text: String) = (Screens.waitForText(list, text).parent as View)
                .requireViewById<TextView>(R.id.text_notification_time).compoundDrawablesRelative[0]
            fun bold(text: String) = Screens.waitForText(list, text).typeface == ResourcesCompat.getFont(activity, R.font.lato_bold)
            assertNotNull(newDot(first))
            MainScreen.waitUntil { bold(first) }
            // A notification that shows its expiry has the line under its text; one that doesn't, none.
            fun expiry(text: String) = (Screens.waitForText(list, text).parent as View).requireViewById<TextView>(R.id.text_notification_expires)
            assertTrue(expiry(first).run { isShown && text.startsWith("Expires ") })
            assertFalse(expiry("Listen: the morning traffic report").isShown)

            // 20 a page: the last two come with load more.
            Screens.tapText(list, activity.getString(R.string.category_load_more))
            Screens.waitForText(list, "Enter to win concert tickets this week (21)")
            MainScreen.waitUntil { MainScreen.textView(list, activity.getString(R.string.category_load_more)) == null }

            Screens.tapText(list, first)
            MainScreen.waitUntil { !bold(first) }
            assertEquals(true, bold("Listen: the morning traffic report"))
            Screens.tapText(list, activity.getString(R.string.notifications_mark_all_read))
            MainScreen.waitUntil { newDot(first) == null && !bold("Listen: the morning traffic report") }

            // The reward's button opens the reward.
            Screens.tap((Screens.waitForText(list, first).parent as View).requireViewById(R.id.button_notification))
            MainScreen.waitUntil { activity.navController.currentDestination?.id == R.id.navigation_reward }
        }
    }
}
