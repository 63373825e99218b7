package com.quavaren.wtop.listen

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.menu.MenuFragment
import com.quavaren.wtop.ui.news.Screens
import com.quavaren.wtop.ui.player.LivePlayerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Live radio in the running app: a stream chosen in the main menu plays (after its pre-roll ad) and
 * its card plays it again; the station's card shows the show on air, which the mini player below
 * the screens names too, and the mini player stops and resumes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ClockPacedAudioTrack::class])
class LiveRadioTest {
    @After
    fun end() = Listening.end()

    @Test
    fun liveRadio() {
        Listening.launch().use { controller ->
            val activity = controller.get()
            val media = Listening.mediaService()
            fun playing(mediaId: String) = media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING &&
                media.player.currentMediaItem?.mediaId == mediaId
            fun waitUntil(condition: () -> Boolean) = MainScreen.waitUntil({ Listening.playing(media) + Listening.miniPlayer(activity) }, condition)
            fun chooseInMenu(label: String): LivePlayerFragment {
                Screens.tapText(Screens.openMenu(activity), label)
                return Listening.card(activity)
            }
            fun closeCard() {
                Screens.tap(activity.supportFragmentManager.findFragmentById(R.id.container_player_cards)!!.requireView()
                    .requireViewById(R.id.button_player_card_close))
                MainScreen.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) == null }
            }

            // The additional stream: its card, stopped and played again, plays that stream.
            var card = chooseInMenu("News Radio Sports")
            waitUntil { playing("wtop.live.2") && "News Radio Sports" in Listening.miniPlayer(activity) }
            val play = card.requireView().requireViewById<View>(R.id.button_player_card_play)
            waitUntil { play.isSelected }
            play.performClick()
            waitUntil { !play.isSelected && media.playbackState.value?.state == PlaybackStateCompat.STATE_STOPPED }
            play.performClick()
            waitUntil { play.isSelected && playing("wtop.live.2") }
            assertTrue("News Radio Sports" in Listening.miniPlayer(activity))
            closeCard()

            // The station: the card shows the show on air, and so does the mini player under the screens.
            card = chooseInMenu("Listen Live")
            val onAir = card.requireView().requireViewById<TextView>(R.id.text_player_card_date)
            waitUntil { playing("wtop.live") && onAir.text.isNotEmpty() }
            closeCard()
            MainScreen.waitUntil { Listening.miniPlayer(activity).contains(onAir.text.toString()) }
            // The mini player leaves the screens above it their room.
            val screens = activity.requireViewById<View>(R.id.nav_host_fragment_activity_main)
            val mini = activity.binding.containerMiniPlayer
            assertTrue(screens.height > mini.height && screens.width > 0)
            assertEquals(screens.bottom, mini.top)

            // The mini player's button stops and resumes the stream.
            val miniPlay = mini.requireViewById<View>(R.id.button_small_player_play)
            miniPlay.performClick()
            waitUntil { media.playbackState.value?.state == PlaybackStateCompat.STATE_STOPPED }
            miniPlay.performClick()
            waitUntil { playing("wtop.live") }
        }
    }

    @Test
    fun theLiveCardClosesToHomeAfterTheMenuWasOpenedOverIt() {
        Listening.launch().use { controller ->
            val activity = controller.get()
            // The live card once it lists the shows coming up, as a user sees it before going on.
            fun liveCard() = Listening.card<LivePlayerFragment>(activity).requireView().also { card ->
                MainScreen.waitUntil { card.requireViewById<RecyclerView>(R.id.list_player_card_recently_played).adapter!!.itemCount > 0 }
            }
            activity.binding.headerButtonTopRight.performClick()
            liveCard()
            // The menu over the card (the card covers the header's menu button, whose request this is); back shows the card again.
            activity.navigationViewModel.navigateTo(Destination.Menu)
            Listening.card<MenuFragment>(activity)
            activity.onBackPressedDispatcher.onBackPressed()
            Screens.tap(liveCard().requireViewById(R.id.button_player_card_close))
            MainScreen.waitUntil({ "at ${activity.navigationViewModel.currentDestination.value}" }) {
                activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) == null
            }
            assertEquals(Destination.Home, activity.navigationViewModel.currentDestination.value)
        }
    }
}
