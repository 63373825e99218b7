/*
 * Turns the repositories' podcast, latest-episode and theme flows into StateFlows for a podcasts
 * screen, and handles reloads, clicks and image palette lookups. Each repository Resource is
 * reduced to plain data: the lists fall back to empty and the color falls back to the injected
 * default. All flows use SharingStarted.Lazily, so collection starts at the first subscriber and
 * then lasts as long as viewModelScope. Click navigation works only after navigationViewModel has
 * been assigned from outside.
 */
package com.quavaren.wtop.ui.podcasts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.PodcastRepository
import com.quavaren.wtop.repository.SettingsRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PodcastsViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val podcastRepository: PodcastRepository,
    private val mediaRepository: MediaRepository,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int
) : ViewModel() {

    val highlightColor = settingsRepository.theme.map { resource ->
        val colorString = resource.data?.global?.highlightColor
        // Falls back to the injected default both when no theme data is present and when the color
        // string does not parse.
        colorString?.toColorIntOrNull() ?: defaultHighlightColor
    }.stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    /**
     * While this is null, both click handlers do nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * A Resource whose data is null becomes an empty list, so observers never see null.
     */
    val podcasts = podcastRepository.getPodcasts().map { resource ->
        resource.data ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val featuredEpisodes = podcastRepository.getLatestPodcastEpisodes().map { resource ->
        resource.data ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    // Loading while either the podcast list or the latest episodes are loading
    val isLoading = combine(
        podcastRepository.getPodcasts(),
        podcastRepository.getLatestPodcastEpisodes()
    ) { a, b ->
        a is Resource.Loading || b is Resource.Loading
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    fun onReload() {
        // launch returns at once, so reloadPodcasts runs without waiting for the episode reload to
        // finish.
        viewModelScope.launch {
            podcastRepository.reloadLatestPodcastEpisodes()
        }
        podcastRepository.reloadPodcasts()
    }

    fun onPodcastEpisodeClicked(episode: EpisodeItem) {
        navigationViewModel?.navigateTo(Destination.PodcastCard(episodeId = episode.id))
    }

    fun onPodcastClicked(podcast: PodcastItem) {
        navigationViewModel?.navigateTo(Destination.Episodes(podcastId = podcast.id))
    }

    /**
     * Gives the repository viewModelScope to use for any work behind the returned transformation.
     */
    fun getPaletteTransformation(url: String): BitmapTransformation =
        mediaRepository.getPaletteTransformation(url, viewModelScope)

    /**
     * The flow's value is nullable, so callers must handle a missing extract.
     */
    fun getPaletteExtract(url: String): StateFlow<MediaRepository.PaletteExtract?> =
        mediaRepository.getPaletteExtract(url)
}
