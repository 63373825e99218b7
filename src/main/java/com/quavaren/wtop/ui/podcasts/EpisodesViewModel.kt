/*
 * Drives an episode list screen for either one podcast or the downloaded episodes, chosen by the
 * single podcastId state flow. Calling setPodcastId switches the episode list and the downloads
 * flag, and the collector started in init follows the same id for the title and artwork, each
 * through flatMapLatest so only the newest id is observed. Each episode's download progress lives
 * in one SingleSourceStateFlow, so the flow handed to the UI stays the same while its source is
 * swapped. Removal is requested through showRemoveDownload, which the UI clears with
 * showRemoveDownloadHandled.
 */
package com.quavaren.wtop.ui.podcasts

import android.util.SparseArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.data.PodcastEpisode
import com.quavaren.wtop.repository.PodcastRepository
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.widget.SingleSourceStateFlow
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EpisodesViewModel @Inject constructor(
	private val podcastRepository: PodcastRepository,
	settingsRepository: SettingsRepository,
	@Named("DefaultHighlightColor") defaultHighlightColor: Int,
	@Named("DownloadsPodcast") downloadsPodcast: PodcastItem,
) : ViewModel() {
	/**
	 * While this is null, back and episode clicks navigate nowhere.
	 */
	var navigationViewModel: NavigationViewModel? = null
	// -1 shows the downloads, 0 shows nothing
	private val podcastId = MutableStateFlow(0)

	/**
	 * Keyed by episode id; entries are added but never removed here, so an episode keeps one
	 * progress flow for the ViewModel's life.
	 */
	private val episodeDownloadProgressMap = SparseArray<SingleSourceStateFlow<Float>>()

	/**
	 * Falls back to the injected default when the theme has no data or its color string does not
	 * parse.
	 */
	val highlightColor = settingsRepository.theme.map { settings ->
		settings.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor
	}.stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

	private val _isLoading = MutableStateFlow(false)
	val isLoading = _isLoading.asStateFlow()
	private val _title = MutableStateFlow<String?>(null)
	val title = _title.asStateFlow()
	private val _image = MutableStateFlow<String?>(null)
	val image = _image.asStateFlow()
	/**
	 * Null while nothing is chosen, true for downloads, false for a real podcast.
	 */
	val isDownloads = podcastId.map { if (it == 0) null else it == -1 }
		.stateIn(viewModelScope, SharingStarted.Lazily, null)

	val episodes = podcastId.flatMapLatest {
		when (it) {
			-1 -> {
				// The downloads and empty branches report no loading state, so the flag is cleared
				// by hand.
				_isLoading.value = false
				podcastRepository.getDownloadedEpisodes()
			}
			0 -> {
				_isLoading.value = false
				return@flatMapLatest flowOf(emptyList())
			}
			else -> podcastRepository.getEpisodesForPodcast(it).map { response ->
				_isLoading.value = response is Resource.Loading
				response.data ?: emptyList()
			}
		}
	}.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

	init {
		viewModelScope.launch {
			podcastId.flatMapLatest {
				when (it) {
					-1 -> flowOf(Resource.Success(downloadsPodcast))
					0 -> flowOf(Resource.Success(null))
					else -> podcastRepository.getPodcast(it)
				}
			}.collect {
				LogInstrumentation.d("EpisodesVM", "observed podcast: $it")
				// Responses without data leave the previous title and artwork, so switching to id
				// 0 keeps them.
				if (it.data != null) {
					_title.value = it.data?.title.toString()
					_image.value = it.data?.meta?.artworkUrl
				}
			}
		}
	}

	private val _showRemoveDownload = MutableStateFlow<PodcastEpisode?>(null)
	val showRemoveDownload = _showRemoveDownload.asStateFlow()

	fun setPodcastId(id: Int) {
		podcastId.value = id
	}

	fun onReload() {
		// The current id is passed as is, even -1 or 0.
		podcastRepository.refreshEpisodesForPodcast(podcastId.value)
	}

	/**
	 * The end of the list shows: the next page of episodes loads.
	 */
	fun onLoadMore() {
		podcastRepository.loadMoreEpisodesForPodcast(podcastId.value)
	}

	fun onBackClicked() {
		navigationViewModel?.goBack()
	}

	fun onDownloadEpisodeClicked(podcastEpisode: PodcastEpisode, isDownloaded: Boolean) {
		if (isDownloaded) {
			_showRemoveDownload.value = podcastEpisode
		} else {
			val episodeProgress = podcastRepository.download(podcastEpisode)

			// Reusing the existing flow lets a UI already holding it from
			// getEpisodeDownloadProgress see the new download.
			val mappedProgress = episodeDownloadProgressMap[podcastEpisode.id] ?: run {
				val mappedProgress = SingleSourceStateFlow(-1f)
				episodeDownloadProgressMap.put(podcastEpisode.id, mappedProgress)
				mappedProgress
			}

			mappedProgress.setSource(episodeProgress.mapProgress(), viewModelScope)
		}
	}

	fun onRemoveDownloadConfirmed(podcastEpisode: PodcastEpisode) {
		// Sets the shown progress to the not-downloading value before the removal coroutine runs.
		episodeDownloadProgressMap[podcastEpisode.id]?.setStaticValue(-1F)
		viewModelScope.launch {
			podcastRepository.removeDownload(podcastEpisode)
		}
	}

	/**
	 * Each call builds a new StateFlow.
	 */
	fun isEpisodeDownloaded(podcastEpisode: PodcastEpisode) =
		podcastRepository.getEpisode(podcastEpisode.id, podcastEpisode.podcastId)
			.map { it.data?.isDownloaded == true }
			.stateIn(viewModelScope, SharingStarted.Lazily, false)

	fun getEpisodeDownloadProgress(podcastEpisode: PodcastEpisode): StateFlow<Float> {
		val mappedProgress = episodeDownloadProgressMap[podcastEpisode.id] ?: run {
			val mappedProgress = SingleSourceStateFlow(-1f)
			episodeDownloadProgressMap.put(podcastEpisode.id, mappedProgress)
			mappedProgress
		}

		// With no ongoing download, the flow keeps its last value, -1 for a newly created one.
		podcastRepository.getDownloadProgress(podcastEpisode)?.also {
			mappedProgress.setSource(it.mapProgress(), viewModelScope)
		}

		return mappedProgress
	}

	fun onEpisodeSelected(podcastEpisode: PodcastEpisode) {
		navigationViewModel?.navigateTo(
			Destination.PodcastCard(
				podcastEpisode,
				false,
				episodes.value,
				null
			)
		)
	}

	fun showRemoveDownloadHandled() {
		_showRemoveDownload.value = null
	}

	// Percent downloaded while loading, -1 otherwise
	private fun StateFlow<Resource<Pair<Int, Int>>>.mapProgress() = map {
		if (it is Resource.Loading && it.data != null) {
			val (current, total) = it.data!!
			if (current > 0 && total > 0) {
				current.toFloat() / total * 100
			} else 0f
		} else {
			-1f
		}
	}
}
