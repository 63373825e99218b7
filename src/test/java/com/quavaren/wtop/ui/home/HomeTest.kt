package com.quavaren.wtop.ui.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavaren.hubbard.repository.Status
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.ui.news.PostFragment
import com.quavaren.wtop.ui.news.Screens
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed in the running app: drawers from the home-drawers API, pull to refresh, the alert banner. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeShowsTheDrawersReloadsAndTheAlertBannerOpensItsPost() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            val banner = activity.requireViewById<View>(R.id.container_home_alerts)
            Screens.waitForText(banner, "Storms knock out power to thousands")
            val drawers = activity.requireViewById<View>(R.id.list_home_drawers)
            Screens.waitForText(drawers, "Top Story")
            Screens.waitForText(drawers, "Metro board approves later weekend service")

            // Pulled down, the list shows the spinner and loads the drawers again.
            val states = mutableListOf<Status>()
            activity.lifecycleScope.launch { activity.settingsRepository.homeDrawerState.toList(states) }
            val refresh = activity.requireViewById<SwipeRefreshLayout>(R.id.refresh_home)
            Screens.drag(drawers, 0f, 0.6f * drawers.height)
            assertTrue(refresh.isRefreshing)
            // The spinner asks for the refresh when its view animation ends; Robolectric runs that animation without
            // drawing, so the spinner never hears of the end: it is told, as a drawn frame tells it.
            val spinner = (0 until refresh.childCount).map { refresh.getChildAt(it) }.single { it !== drawers }
            View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
            MainScreen.waitUntil({ "$states" }) { Status.Loading in states && states.last() == Status.Success && !refresh.isRefreshing }

            // The banner opens its post and is handled: it does not come back.
            Screens.tap(banner)
            val post = Screens.waitFor(activity, PostFragment::class)
            Screens.waitForText(post.requireViewById(R.id.text_news_post_title), "Storms knock out power to thousands")
            activity.onBackPressedDispatcher.onBackPressed()
            Screens.waitFor(activity, HomeFragment::class)
            Screens.waitForText(activity.requireViewById(R.id.list_home_drawers), "Top Story")
            MainScreen.waitUntil { !activity.requireViewById<View>(R.id.container_home_alerts).isShown }
        }
    }
}
