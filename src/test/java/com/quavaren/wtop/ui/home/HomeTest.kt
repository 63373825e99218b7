package com.quavaren.wtop.ui.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.quavaren.hubbard.repository.Status
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.databinding.FragmentHomeBindingImpl
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
            val home = DataBindingUtil.findBinding<FragmentHomeBindingImpl>(activity.findViewById<View>(R.id.list_home_drawers)!!)!!
            MainScreen.waitUntil { home.containerHomeAlerts.isShown }
            assertTrue(home.textHomeAlert.text.toString(), "Storms knock out power" in home.textHomeAlert.text.toString())
            MainScreen.waitUntil { "Metro board approves later weekend service" in MainScreen.visibleTexts(home.listHomeDrawers) }

            val states = mutableListOf<Status>()
            activity.lifecycleScope.launch { activity.settingsRepository.homeDrawerState.toList(states) }
            home._internalCallbackOnRefresh(2)
            MainScreen.waitUntil { Status.Loading in states && states.last() == Status.Success && !home.refreshHome.isRefreshing }

            // The banner opens its post and is handled: it does not come back.
            home.containerHomeAlerts.performClick()
            MainScreen.waitUntil { (activity.navigationViewModel.currentDestination.value as? Destination.NewsPost)?.id == 1008 }
            activity.onBackPressedDispatcher.onBackPressed()
            MainScreen.waitUntil { activity.navigationViewModel.currentDestination.value == Destination.Home }
            val banner = activity.findViewById<View>(R.id.container_home_alerts)!!
            MainScreen.waitUntil { !banner.isShown }
            assertFalse(activity.alertRepository.alerts.value.alerts.any { it.postId == 1008 })
        }
    }
}
