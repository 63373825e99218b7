package com.quavaren.hubbard.ui.popup

import android.app.Dialog
import android.media.AudioManager
import android.net.Uri
import android.view.View
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.ui.news.Screens
import com.quavaren.wtop.ui.player.LivePlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/**
 * The store-promo popup in the running app on a Samsung device: play (on the button or the live card) shows it first;
 * closed, live radio plays on the card; its link opens the store page; "do not show again" ends it, and play then plays at once.
 */
@RunWith(RobolectricTestRunner::class)
class SamsungPopupTest {

    /** The popup: a dialog destination of the navigation graph. */
    private fun popups(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        .childFragmentManager.fragments.filterIsInstance<SamsungPopupDialogFragment>()

    private fun popup(activity: MainActivity): Dialog {
        MainScreen.waitUntil { popups(activity).singleOrNull()?.dialog?.isShowing == true }
        return popups(activity).single().requireDialog()
    }

    private fun closed(activity: MainActivity) = MainScreen.waitUntil { popups(activity).isEmpty() }

    @Test
    fun linkOpensTheStorePageAndCancelStopsThePopup() {
        ShadowBuild.setManufacturer("samsung")
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            Screens.installBrowser(activity)
            // The device's sound is up (at 0 the app pauses live radio).
            activity.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
            Screens.tap(activity.binding.fabLiveRadio)
            Screens.tap(popup(activity).requireViewById(R.id.button_samsung_link))
            closed(activity)
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val store = shadowOf(activity).nextStartedActivity
            assertEquals(Uri.parse(activity.getString(R.string.samsung_link)), store.data)
            assertEquals("com.example.browser", store.component?.packageName)

            // Closed, the popup plays live radio on its card; stopped and played there, the popup comes back until told not to.
            fun card(): View {
                MainScreen.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) is LivePlayerFragment }
                return activity.supportFragmentManager.findFragmentById(R.id.container_player_cards)!!.requireView()
                    .requireViewById(R.id.button_player_card_play)
            }
            var play = card()
            MainScreen.waitUntil { play.isSelected }
            Screens.tap(play)
            MainScreen.waitUntil { !play.isSelected }
            Screens.tap(play)
            Screens.tap(popup(activity).requireViewById(R.id.button_samsung_cancel))
            closed(activity)
            // Closed, the popup brings the card back playing; stopped there, play then plays at once.
            play = card()
            MainScreen.waitUntil { play.isSelected }
            Screens.tap(play)
            MainScreen.waitUntil { !play.isSelected }
            Screens.tap(play)
            MainScreen.waitUntil { play.isSelected }
            assertEquals(emptyList<SamsungPopupDialogFragment>(), popups(activity))
            Screens.tap(play)
            MainScreen.waitUntil { !play.isSelected }
        }
    }
}
