package com.quavaren.wtop.listen

import android.support.v4.media.session.PlaybackStateCompat
import androidx.test.core.app.ApplicationProvider
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.wtop.listen.ListenGraph.Companion.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The media companion, bound by the media service: it pings while the app is open, and records the
 * listen of an episode that played and the place where it was paused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ListenTestApp::class)
class MediaCompanionTest {
    private val app = ApplicationProvider.getApplicationContext<ListenTestApp>()

    @Test
    fun pingsAndRecordsListens() {
        val graph = app.graph
        val media = app.mediaService()
        graph.mainActivityRunning.value = true
        waitFor { graph.pingResponse.value != null }

        val episodes = graph.podcastRepository.getEpisodesForPodcast(301)
        waitFor { episodes.value.data.orEmpty().isNotEmpty() }
        val episode = episodes.value.data!!.first()
        val playerManager = graph.playerManager()
        playerManager.playEpisode(episode, PlayStopSource.EPISODE_PLAYER, null)
        waitFor { media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        // Pausing closes the listen and keeps the place the episode was sought to.
        playerManager.seekTo(30_000)
        playerManager.pause(PlayStopSource.EPISODE_PLAYER)
        val dao = graph.podcastDatabase.listenRecordDao()
        waitFor { runBlocking { dao.getAll() }.any { it.endDateString != null } }
        val record = runBlocking { dao.getAll() }.single()
        assertEquals(episode.id, record.episodeId)
        assertEquals(episode.podcastId, record.podcastId)
        assertTrue(record.isStreaming)
        assertEquals(30_000L, graph.listeningStateRepository.getPlayPosition(episode.audioUrl))
    }
}
