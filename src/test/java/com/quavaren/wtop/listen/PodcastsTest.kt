/*
 * Drives the podcasts part of the app as a user would: the bottom bar's tab, a tap on a podcast in
 * the grid, waits for its episode list, then clicks on rows and on the episode card. The helpers
 * look views up again by id after each wait, because screens change and replace their views; a
 * helper returns only after its condition holds. The first test plays from the card and checks
 * speed, seeking and pause against the media service's player; the second downloads an episode and
 * finds it in the Downloads podcast.
 */
package com.quavaren.wtop.listen

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.ui.news.Screens
import com.quavaren.wtop.ui.podcasts.PodcastCardFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Podcasts in the running app: the bottom bar's list, a podcast's episodes a page at a time, an
 * episode's card playing it with speed and seeking; and an episode downloaded from its card, which
 * the Downloads podcast then lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ClockPacedAudioTrack::class])
class PodcastsTest {
    @After
    fun end() = Listening.end()

    /**
     * Waits for the adapter to hold one item more than the episode rows (30 rows means 31 items)
     * and for more than one child to be laid out, so rows can be found.
     */
    private fun episodes(activity: MainActivity, rows: Int): RecyclerView {
        MainScreen.waitUntil({ "for $rows episodes" }) {
            val list = activity.findViewById<RecyclerView>(R.id.list_episodes)
            list != null && list.adapter!!.itemCount == rows + 1 && list.childCount > 1
        }
        // Looked up once more, since the list seen inside the wait is local to it.
        return activity.requireViewById(R.id.list_episodes)
    }

    private fun podcasts(activity: MainActivity): View {
        MainScreen.waitUntil { activity.findViewById<View>(R.id.list_podcasts) != null }
        return activity.requireViewById(R.id.list_podcasts)
    }

    private fun title(row: RecyclerView.ViewHolder) = row.itemView.requireViewById<TextView>(R.id.text_episode_item_title).text.toString()

    @Test
    fun podcastsEpisodesAndCard() {
        Listening.launch().use { controller ->
            val activity = controller.get()
            val media = Listening.mediaService()
            // Setting the selected item switches the tab as a tap on the bottom bar does.
            activity.binding.navView.selectedItemId = R.id.navigation_podcasts
            val grid = podcasts(activity)
            MainScreen.waitUntil { MainScreen.visibleTexts(grid).containsAll(listOf("Morning Briefing", "Sports Talk")) }
            Listening.tap(grid, "Morning Briefing")
            // 30 episodes, and the next page once the list is scrolled to its end.
            var list = episodes(activity, 30)
            // Position 30 is the last of 31 items; reaching it loads the next page, six more rows
            // for 36.
            list.scrollToPosition(30)
            list = episodes(activity, 36)

            list.scrollToPosition(2)
            // A holder exists only once its row is laid out, so the scroll must come first.
            MainScreen.waitUntil { list.findViewHolderForAdapterPosition(2) != null }
            val row = list.findViewHolderForAdapterPosition(2)!!
            row.itemView.performClick()
            val card = Listening.card<PodcastCardFragment>(activity).requireView()
            assertTrue(title(row) in MainScreen.visibleTexts(card))
            card.requireViewById<View>(R.id.button_podcast_card_play).performClick()
            // If the wait fails, its message gives the player's state and the mini player's texts.
            MainScreen.waitUntil({ Listening.playing(media) + Listening.miniPlayer(activity) }) {
                media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING && title(row) in Listening.miniPlayer(activity)
            }

            val speed = card.requireViewById<TextView>(R.id.button_player_card_speed)
            speed.performClick()
            // From the starting speed, one click gives 1.5x on both the button and the player.
            MainScreen.waitUntil { speed.text == "1.5x" && media.player.playbackParameters.speed == 1.5f }
            val seekBar = card.requireViewById<SeekBar>(R.id.seekbar_player_card)
            val seeking = shadowOf(seekBar).onSeekBarChangeListener
            seeking.onStartTrackingTouch(seekBar)
            // Half the bar's maximum; the check below holds once the touch ends, with no wait
            // between, so the seek has already reached the player.
            seekBar.progress = seekBar.max / 2
            seeking.onStopTrackingTouch(seekBar)
            assertTrue(media.player.currentPosition >= media.player.duration / 2)
            // The same button now pauses.
            card.requireViewById<View>(R.id.button_podcast_card_play).performClick()
            MainScreen.waitUntil { media.playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED }
        }
    }

    @Test
    fun episodeDownload() {
        Listening.launch().use { controller ->
            val activity = controller.get()
            activity.binding.navView.selectedItemId = R.id.navigation_podcasts
            val grid = podcasts(activity)
            Listening.tap(grid, "Sports Talk")
            val list = episodes(activity, 6)
            MainScreen.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
            val row = list.findViewHolderForAdapterPosition(1)!!
            val episode = title(row)
            // The title's own view is tapped; Screens.tap brings the card up.
            Screens.tap(row.itemView.requireViewById(R.id.text_episode_item_title))
            // The card's download button, as it shows by its picture's description.
            val download = ArrayList<View>().also {
                Listening.card<PodcastCardFragment>(activity).requireView()
                    .findViewsWithText(it, activity.getString(R.string.episode_download), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            }.single()
            Screens.tap(download)
            // Selected once the download is made.
            MainScreen.waitUntil { download.isSelected }

            // The Downloads podcast lists it.
            activity.onBackPressedDispatcher.onBackPressed()
            // Two backs lead to the podcast grid, which podcasts() waits for.
            activity.onBackPressedDispatcher.onBackPressed()
            Listening.tap(podcasts(activity), activity.getString(R.string.podcast_downloads))
            // One row only, so the downloaded episode is the whole list.
            assertTrue(episode in MainScreen.visibleTexts(episodes(activity, 1)))
        }
    }
}
