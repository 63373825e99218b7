/*
 * Runs MainActivity under Robolectric through MainScreen, which points the app at the test server
 * and runs the main looper until loading finishes. The tests cover the home screen built from the
 * server's settings, the menu card and back navigation, push handling in HubbardMessagingService
 * from a new token to a tapped notification, and links arriving by intent. The push tests call
 * pushService first, so device setup, the permission and service initialisation all come before
 * onNewToken or onMessageReceived. Results that arrive later are awaited with
 * MainScreen.waitUntil.
 */
package com.quavaren.wtop

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import androidx.work.WorkManager
import com.quavaren.hubbard.messaging.HubbardMessagingService
import com.quavaren.hubbard.messaging.NotificationWorker
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.menu.MenuFragment
import com.quavaren.wtop.ui.player.LivePlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start and its main screen, against the stand-in server's sample data. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnTheHomeScreenWithTheServersSettingsAndItsBottomItemsOpenTheirScreens() {
        // launchHome also waits until the home drawers exist, so the checks below see loaded data.
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            val binding = activity.binding
            // The app is expected to start on Destination.Home.
            assertEquals(Destination.Home, activity.navigationViewModel.currentDestination.value)
            assertTrue(binding.headerLogoImage.isShown && binding.headerButtonTopRight.isShown && binding.fabLiveRadio.isShown)
            // the bottom bar: its own items and, at 1 and 3, the two the settings name (icon_navigation)
            val bottom = (0 until binding.navView.menu.size()).map { binding.navView.menu.getItem(it).title.toString() }
            assertEquals(listOf("Home", "Podcasts", "Listen", "Traffic", "Menu"), bottom)
            // after the base tab, the settings' main menu items that are top-nav items
            val tabs = (1 until binding.topNav.tabCount).map { binding.topNav.getTabAt(it)!!.text.toString() }
            assertEquals(listOf("Top News", "Local", "Weather", "Traffic"), tabs)
            // the home drawers from the server's homepage
            assertTrue(MainScreen.visibleTexts(binding.root).contains("Metro board approves later weekend service"))
            // the settings' bottom item opens its screen (its map needs the Play services version in the manifest)
            binding.navView.selectedItemId = R.id.navigation_traffic
            // Setting selectedItemId goes through the same selection path as a tap, and the screen
            // loads later, so the wait polls for one of its texts.
            MainScreen.waitUntil { MainScreen.visibleTexts(binding.root).contains("Latest traffic report") }
        }
    }

    @Test
    fun menuButtonOpensTheMenuCardAndBackClosesIt() {
        // Plain launch is enough here: only load completion is needed, not the drawers.
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            activity.binding.headerButtonTopLeft.performClick()
            // The menu opens in the player cards container, not in the navigation host.
            MainScreen.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) is MenuFragment }
            activity.onBackPressedDispatcher.onBackPressed()
            // Back removes the card, leaving the container empty, while the navigation destination
            // stays Home.
            MainScreen.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) == null }
            assertEquals(Destination.Home, activity.navigationViewModel.currentDestination.value)
        }
    }

    /** The app's push service, on a device that lets the app post notifications. */
    private fun pushService(app: Application): HubbardMessagingService {
        // Device setup comes first, so the URL property and the manifest's providers are in place
        // before the service initialises.
        MainScreen.setUpDevice()
        // Granted so the notifications the service posts show up in NotificationManager for the
        // checks below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        HubbardMessagingService.initialize(app)
        // create() runs the service's onCreate, as the system would before delivering messages.
        return Robolectric.buildService(HubbardMessagingService::class.java).create().get()
    }

    @Test
    fun pushTokenRegistersTheDeviceAndATappedMessageOpensItsPostToShare() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = pushService(app)
        // Called directly, in place of a token delivered by Firebase.
        service.onNewToken("push-token-1")
        // The server records requests by endpoint. The check passes once any "device" request has
        // a parameter equal to the token; orEmpty covers the case where nothing has been recorded
        // yet.
        MainScreen.waitUntil { MainScreen.server.hll.recorded["device"].orEmpty().any { "push-token-1" in it.values } }

        val title = "Metro board approves later weekend service"
        service.onMessageReceived(
            RemoteMessage.Builder("app").setData(mapOf(
                "message" to title, "type" to "post", "type_id" to "1001",
                // without a scheme: opened as https
                "url" to "news.example/local/2024/05/metro-board-approves-later-weekend-servi/",
            )).build()
        )
        // single() fails on zero or several notifications; so far only the plain post message has
        // been received.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(title, shadowOf(notification).contentText)
        // a message with a picture waits for NotificationWorker (WorkManager, started by the manifest)
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("message" to title,
            HubbardMessagingService.RICH_TYPE to "image", HubbardMessagingService.RICH_URL to MainScreen.server.url + "files/photo.png")).build())
        // The picture message adds no notification yet; a job tagged with the worker's class name
        // is queued instead.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(NotificationWorker::class.java.name).get().isNotEmpty())

        // The notification's saved intent relaunches the activity as a tap would.
        MainScreen.launch(shadowOf(notification.contentIntent).savedIntent).use { controller ->
            val activity = controller.get()
            MainScreen.waitUntil { MainScreen.visibleTexts(activity.binding.root).contains(title) }
            // Only the destination type is checked, not its fields.
            assertTrue(activity.navigationViewModel.currentDestination.value is Destination.NewsPost)
            // Opening from a push sends a push_open request to the server.
            MainScreen.waitUntil { MainScreen.server.hll.recorded["push_open"].orEmpty().isNotEmpty() }
            // MainActivity hands itself to SharingManager: the post's share button opens the chooser.
            activity.findViewById<View>(R.id.button_news_post_share)!!.performClick()
            // nextStartedActivity takes the recorded start, so a later call would not see it
            // again.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        }
    }

    @Test
    fun eachTappedMessageWithoutALinkOpensItsOwnPost() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = pushService(app)
        for (id in listOf("1001", "1002")) {
            // The two messages have no url and differ only in their id.
            service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("message" to "Post $id", "type" to "post", "type_id" to id)).build())
        }
        // each notification's tap opens the app with its own post's id
        val tapped = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.associate {
            // Maps each notification's text to the id extra of its tap intent, so the check fails
            // if both taps carried the same id.
            shadowOf(it).contentText.toString() to shadowOf(it.contentIntent).savedIntent.getStringExtra(HubbardMessagingService.EXTRA_TYPE_ID)
        }
        assertEquals(mapOf("Post 1001" to "1001", "Post 1002" to "1002"), tapped)
    }

    @Test
    fun webAndDeepLinksOpenTheirScreens() {
        // An https link to the live-listening path.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/listen-live/"))
        MainScreen.launch(web).use { controller ->
            val activity = controller.get()
            // The web link is expected to open the live player card in the card container.
            MainScreen.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) is LivePlayerFragment }
            // a link of the navigation graph, arriving at the running activity
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("newsradio://recover-password?uuid=u1&code=c1")))
            MainScreen.waitUntil { activity.navigationViewModel.currentDestination.value == Destination.RecoverPassword("u1", "c1") }
        }
    }
}
