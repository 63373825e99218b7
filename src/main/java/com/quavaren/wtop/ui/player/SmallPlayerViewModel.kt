/*
 * Backs a compact player bar by exposing artwork, title, a themed button color and derived
 * playback flags from PlayerManager and SettingsRepository as StateFlows, and by turning taps and
 * swipes into PlayerManager calls or navigation requests. The derived flows use stateIn with
 * Lazily sharing, so each starts collecting on its first subscriber and then keeps running in
 * viewModelScope. The host must assign navigationViewModel before clicks can navigate; while it is
 * null, navigation requests are skipped. onResume and onPause forward lifecycle events to
 * PlayerManager.
 */
package com.quavaren.wtop.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.PodcastRepository
import com.quavaren.wtop.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SmallPlayerViewModel @Inject constructor(
        settingsRepository: SettingsRepository,
        private val podcastRepository: PodcastRepository,
        private val playerManager: PlayerManager
) : ViewModel() {

    val artworkUrl = playerManager.artworkUrl

    val title = playerManager.title

    /**
     * Null when the theme has no data, no global section or no button color, or when
     * toColorIntOrNull rejects the string.
     */
    val playerButtonColor = settingsRepository.theme
        .map { it.data?.global?.playerButtonColor?.toColorIntOrNull() }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /** True if the player is playing, buffering, rewinding or fast forwarding. */
    val isPlaying = playerManager.state
        .map {
            it == PlayerManager.PlayerState.PLAYING ||
                it == PlayerManager.PlayerState.BUFFERING ||
                it == PlayerManager.PlayerState.REWINDING ||
                it == PlayerManager.PlayerState.FAST_FORWARDING
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /** True if the player is in strictly [PlayerManager.PlayerState.PLAYING]. */
    val isStrictlyPlaying = playerManager.state
        .map { it == PlayerManager.PlayerState.PLAYING }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isListenLive = playerManager.mediaSource
        .map { it == PlayerManager.MediaSource.LISTEN_LIVE }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isBuffering = playerManager.state
        .map { it == PlayerManager.PlayerState.BUFFERING }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Set only by onPlayClick at zero volume; it stays true until the UI calls
     * unmuteToPlayHandled.
     */
    private val _showUnmuteToPlay = MutableStateFlow(false)
    val showUnmuteToPlay = _showUnmuteToPlay.asStateFlow()

    var navigationViewModel: NavigationViewModel? = null

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() = playerManager.onPause()

    fun unmuteToPlayHandled() {
        _showUnmuteToPlay.value = false
    }

    /**
     * Reads isPlaying.value, which remains its initial false until something has collected the
     * flow, so without a subscriber this branch never stops playback. A buffering, rewinding or
     * fast-forwarding state counts as playing and is stopped.
     */
    fun onPlayClick() {
        when {
            isPlaying.value -> playerManager.stop(PlayStopSource.MINI_PLAYER)
            // At volume 0 the UI is asked to prompt for unmuting, and playback does not start.
            playerManager.volume == 0 -> _showUnmuteToPlay.value = true
            else -> playerManager.play(PlayStopSource.MINI_PLAYER)
        }
    }

    fun onViewClick() {
        // Any other media source ignores the click.
        when (playerManager.mediaSource.value) {
            PlayerManager.MediaSource.LISTEN_LIVE -> {
                navigationViewModel?.navigateTo(Destination.ListenLive)
            }
            PlayerManager.MediaSource.PODCAST -> {
                val item = playerManager.lastEpisodeItem
                if (item != null && navigationViewModel != null) {
                    navigationViewModel?.navigateTo(
                        Destination.PodcastCard(item, episodeList = playerManager.lastEpisodeList)
                    )
                } else {
                    // No remembered episode (or no navigation yet): fetch it by id
                    loadAndShowEpisode()
                }
            }
            else -> {}
        }
    }

    fun onSwiped() {
        playerManager.stop(PlayStopSource.MINI_PLAYER, true)
        navigationViewModel?.hidePlayer()
    }

    private fun loadAndShowEpisode() {
        // The episode id is the second element of the pair, converted to Int; an id of 0 means
        // there is no episode, and nothing happens.
        val episodeId = playerManager.podcastEpisodeId.value.second.toInt()
        if (episodeId != 0) {
            viewModelScope.launch {
                val episodeResource = podcastRepository.getEpisodeSynchronous(episodeId)
                // Failed or non-success results are dropped without feedback, and navigation is
                // skipped if navigationViewModel is null when the result arrives.
                if (episodeResource is Resource.Success) {
                    navigationViewModel?.navigateTo(Destination.PodcastCard(episodeResource.data))
                }
            }
        }
    }
}
