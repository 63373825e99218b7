/*
 * Walks the media browser's tree level by level, then sends play requests through the media
 * session's delegate and waits each time for the service's player to switch to the item asked for.
 * The browser service is built and created by Robolectric and called directly, while the app's own
 * media service, bound through Listening, does the playing. The episode ids read while browsing
 * are reused for the play requests, so the browse part must run first.
 */
package com.quavaren.wtop.listen

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.media.BrowseResult
import com.quavaren.media.service.MediaService
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.media.WtopMediaBrowserService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The car and voice media browser: its tree (live streams, traffic, podcasts and their episodes),
 * and play requests by media id and by voice search, as the media session hands them over, while
 * the app runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockPacedAudioTrack::class])
class MediaBrowserTest {
    @After
    fun end() = Listening.end()

    @Test
    fun browseAndPlay() {
        Listening.launch()
        val media = Listening.mediaService()
        // Created but not bound; its methods are called as the media session would call them.
        val browser = Robolectric.buildService(WtopMediaBrowserService::class.java).create().get()
        fun browse(id: String): List<String> {
            val result = BrowseResult<List<MediaItem>>()
            browser.onLoadChildren(id, result)
            // The result may be sent later, off the calling thread, so its sent flag is polled.
            MainScreen.waitUntil { result.sent }
            return result.value.map { it.mediaId!! }
        }

        // assertEquals on lists checks the order of the items, not only the set.
        assertEquals(listOf("wtop.live.MENU", "wtop.traffic.MENU", "wtop.podcasts"), browse("wtop.root"))
        assertEquals(listOf("wtop.live", "wtop.live.2"), browse("wtop.live.MENU"))
        assertEquals(listOf("wtop.traffic"), browse("wtop.traffic.MENU"))
        assertEquals(listOf("wtop.podcast.301", "wtop.podcast.302"), browse("wtop.podcasts"))
        // The second podcast's episodes, in the browser's order; the play requests below use its
        // first and last.
        val episodes = browse("wtop.podcast.302")
        assertTrue(episodes.isNotEmpty() && episodes.all { it.startsWith("wtop.episode.302.") })

        // Present once the media service runs, which the binding above makes sure of.
        val session = MediaService.getMediaSessionDelegate()!!
        session.onPlayFromMediaId("wtop.live.2", null)
        MainScreen.waitUntil { media.player.currentMediaItem?.mediaId == "wtop.live.2" }
        session.onPlayFromMediaId(episodes.last(), null)
        MainScreen.waitUntil { media.player.currentMediaItem?.mediaId == episodes.last() }
        // "Play Sports Talk": the podcast's first episode.
        session.onPlayFromSearch("sports talk", Bundle())
        // The search names the podcast, and the item that plays is the first id its browse listed.
        MainScreen.waitUntil { media.player.currentMediaItem?.mediaId == episodes.first() }
        // "Play something": the live stream.
        session.onPlayFromSearch("", Bundle())
        MainScreen.waitUntil { media.player.currentMediaItem?.mediaId == "wtop.live" }
    }
}
