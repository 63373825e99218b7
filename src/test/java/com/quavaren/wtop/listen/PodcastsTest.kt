package com.quavaren.wtop.listen

import android.support.v4.media.session.PlaybackStateCompat
import androidx.test.core.app.ApplicationProvider
import com.quavaren.wtop.data.PodcastEpisode
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.listen.ListenGraph.Companion.waitFor
import com.quavaren.wtop.ui.podcasts.EpisodesViewModel_Factory
import com.quavaren.wtop.ui.podcasts.PodcastCardViewModel
import com.quavaren.wtop.ui.podcasts.PodcastCardViewModel_Factory
import com.quavaren.wtop.ui.podcasts.PodcastsViewModel_Factory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Podcasts: the list, a podcast's episodes a page at a time, an episode's card playing it with
 * seeking and speed; and an episode downloaded from its card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ListenTestApp::class)
class PodcastsTest {
    private val app = ApplicationProvider.getApplicationContext<ListenTestApp>()
    private val graph = app.graph
    private val highlight = AppModule.provideDefaultHighlightColor(app)

    private fun episodesOf(podcastId: Int): () -> List<PodcastEpisode> {
        val episodes = EpisodesViewModel_Factory.newInstance(graph.podcastRepository, graph.settingsRepository, highlight, graph.downloadsPodcast)
        episodes.setPodcastId(podcastId)
        return graph.watch(episodes.episodes).also { get -> waitFor { get().isNotEmpty() } }
    }

    private fun card(): PodcastCardViewModel = PodcastCardViewModel_Factory.newInstance(
        graph.mediaRepository, graph.podcastRepository, graph.settingsRepository, graph.connectivity, graph.playerManager(),
        graph.sharingManager, highlight, AppModule.provideStandardVerticalMargin(app),
    )

    @Test
    fun podcastsEpisodesAndCard() {
        val media = app.mediaService()
        val podcasts = PodcastsViewModel_Factory.newInstance(graph.settingsRepository, graph.podcastRepository, graph.mediaRepository, highlight)
        val list = graph.watch(podcasts.podcasts)
        waitFor { list().map { it.title.toString() } == listOf("Morning Briefing", "Sports Talk") }

        val episodesVm = EpisodesViewModel_Factory.newInstance(graph.podcastRepository, graph.settingsRepository, highlight, graph.downloadsPodcast)
        episodesVm.setPodcastId(list().first().id)
        val episodes = graph.watch(episodesVm.episodes)
        waitFor { episodes().size == 30 }
        episodesVm.onLoadMore()
        waitFor { episodes().size > 30 }

        val card = card()
        val playing = graph.watch(card.isPlaying)
        val speed = graph.watch(card.playerSpeed)
        card.setPodcastEpisode(episodes()[1], true, episodes())
        waitFor { playing() && media.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(episodes()[1].audioUrl, media.player.currentMediaItem!!.localConfiguration!!.uri.toString())

        card.onSpeedClick()
        waitFor { speed() == PodcastCardViewModel.PlayerSpeed.ONE_POINT_FIVE }
        assertEquals(1.5f, media.player.playbackParameters.speed)
        card.onTrackingStart()
        card.onTrackingStop(50, 100)
        assertTrue(media.player.currentPosition >= media.player.duration / 2)
        card.onPlayPauseClick()
        waitFor { media.playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED }
    }

    @Test
    fun episodeDownload() {
        val episode = episodesOf(302)().first()
        val card = card()
        val progress = graph.watch(card.progress)
        card.setPodcastEpisode(episode, false, null)
        card.onDownloadClick()
        waitFor { progress() == 1f }
        val downloads = episodesOf(graph.downloadsPodcast.id)()
        assertEquals(listOf(episode.id), downloads.map { it.id })
        assertTrue(File(android.net.Uri.parse(downloads.single().localUri).path!!).length() > 0)
        // Opened again, the card shows the episode as downloaded.
        val reopened = card()
        val downloaded = graph.watch(reopened.isDownloaded)
        reopened.setPodcastEpisode(downloads.single(), false, null)
        waitFor { downloaded() == true }
    }
}
