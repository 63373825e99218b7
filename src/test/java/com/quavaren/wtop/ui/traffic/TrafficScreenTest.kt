package com.quavaren.wtop.ui.traffic

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.listen.Listening
import com.quavaren.wtop.ui.news.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The traffic screen from the running app's bottom bar, against the stand-in news site and transit API. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TrafficScreenTest {

    private fun openTraffic(activity: MainActivity): TrafficFragment {
        activity.binding.navView.selectedItemId = R.id.navigation_traffic
        MainScreen.waitUntil { MainScreen.shown(activity) is TrafficFragment }
        val traffic = MainScreen.shown(activity) as TrafficFragment
        MainScreen.waitUntil { "Tap to listen" in MainScreen.visibleTexts(traffic.requireView()) }
        return traffic
    }

    private fun dialogTexts(activity: MainActivity, type: Class<out DialogFragment>): List<String> {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager
        MainScreen.waitUntil { host.fragments.any { type.isInstance(it) } }
        val dialog = host.fragments.first { type.isInstance(it) } as DialogFragment
        MainScreen.waitUntil { MainScreen.visibleTexts(dialog.requireView()).size > 2 }
        return MainScreen.visibleTexts(dialog.requireView()).also {
            dialog.requireView().findViewById<View>(R.id.button_traffic_latest_close)!!.performClick()
            MainScreen.waitUntil { host.fragments.none { type.isInstance(it) } }
        }
    }

    private fun List<String>.at(part: String) = indexOfFirst { part in it }

    @Test
    fun incidentsAndTheTransitIncidentsShowAndOpenTheirDialogs() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            val root = openTraffic(activity).requireView()
            // the first incidents, then the transit incidents
            val rail = "Orange/Silver Line: Delays due to a disabled train at Rosslyn."
            MainScreen.waitUntil { MainScreen.visibleTexts(root).let { rail in it && it.at("Georgia Ave") >= 0 } }
            val texts = MainScreen.visibleTexts(root)
            assertTrue(texts.at("Georgia Ave") < texts.indexOf("Transit incidents") && texts.indexOf("Transit incidents") < texts.indexOf(rail))
            // each "see all" opens its dialog: transit incidents newest first; traffic incidents by area
            root.findViewById<View>(R.id.button_traffic_sign_up_see_all)!!.performClick()
            val metro = dialogTexts(activity, TrafficMetroDialog::class.java).filter { it.endsWith(".") }
            assertEquals(listOf(rail, "Red Line: Trains single tracking between Dupont Circle and Farragut North.",
                "Routes 30N and 30S delayed due to traffic.", "Route 16Y detoured due to road work."), metro)
            root.findViewById<View>(R.id.button_traffic_latest_see_all)!!.performClick()
            val incidents = dialogTexts(activity, TrafficIncidentsDialog::class.java)
            assertTrue(incidents.indexOf("Maryland") < incidents.indexOf("Virginia") && incidents.at("Georgia Ave") < incidents.at("Nutley St"))
            assertTrue(incidents.at("Stadium") >= 0)
        }
    }

    @Test
    fun theLatestReportPlays() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            val header = openTraffic(activity).requireView()
            // (a tap before the report has loaded plays nothing): its time shows first
            MainScreen.waitUntil { header.findViewById<TextView>(R.id.text_traffic_latest_updated)!!.text?.startsWith("Updated ") == true }
            header.findViewById<View>(R.id.background_traffic_latest_report)!!.performClick()
            // played through the player: the mini player shows the report of the time the server gives
            val title = "Traffic report, May 28, 2024 at 11:50 AM"
            MainScreen.waitUntil { title in MainScreen.visibleTexts(activity.binding.root) }
            // With the player emptied (as when its service was ended and started again), the mini player's play plays the report kept
            // from the last listening again, under its title, not the live stream
            val media = Listening.mediaService()
            media.player.run { stop(); clearMediaItems() }
            Listening.volume(7)
            val play = activity.binding.containerMiniPlayer.requireViewById<View>(R.id.button_small_player_play_pause)
            MainScreen.waitUntil { !play.isSelected }
            Screens.tap(play)
            // (the live stream would start with its pre-roll ad)
            val ad = activity.viewModel.isAdPlaying
            MainScreen.waitUntil { media.player.mediaItemCount > 0 || ad.value }
            assertEquals("pre-roll ad ${ad.value}", "wtop.traffic" to title, media.player.currentMediaItem?.let { it.mediaId to it.mediaMetadata.title })
            assertTrue(title in Listening.miniPlayer(activity))
        }
    }

    @Test
    fun theMapOpensTheMapScreenWithEveryIncident() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            // (the map itself needs Play services: its click, as the map calls it)
            openTraffic(activity).onMapClick(LatLng(38.9, -77.0))
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(TrafficActivity::class.java.name, intent.component?.className)
            Robolectric.buildActivity(TrafficActivity::class.java, intent).setup().use { map ->
                val incidents = ViewModelProvider(map.get())[TrafficActivityViewModel::class.java].allIncidents
                MainScreen.waitUntil { incidents.value.size == 3 }
                assertEquals(listOf("Virginia", "I-66", "I-495"), incidents.value.map { it.shortTitle })
            }
        }
    }
}
