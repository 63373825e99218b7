/*
 * Backs one podcast episode card: the shown episode sits in a state flow, and title, date,
 * artwork, palette, download state and playback state are derived from it combined with the
 * player's flows. Episodes arrive through setPodcastEpisode or setEpisodeId, and both end in
 * updateEpisode, which resets the episode id, podcast id and download progress together. Click
 * handlers call the player, repository or navigation directly, or publish an Actions value that
 * the view must acknowledge with actionHandled. The seek-bar methods must run in start, change,
 * stop order so that position shows the dragged value instead of the polled one. An init collector
 * lets the card follow the player to another episode of the supplied list.
 */
package com.quavaren.wtop.ui.podcasts

import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.data.PodcastEpisode
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.repository.PodcastRepository
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.widget.SingleSourceStateFlow
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Every public flow is started lazily in viewModelScope, so its initial stateIn value is what a
 * collector sees until the upstream first emits.
 */
class PodcastCardViewModel @Inject constructor(
    internal val mediaRepository: MediaRepository,
    internal val podcastRepository: PodcastRepository,
    settingsRepository: SettingsRepository,
    private val connectivityManager: ConnectivityManager,
    private val playerManager: PlayerManager,
    private val sharingManager: SharingManager,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
    @Named("StandardVerticalMargin") standardVerticalMargin: Int,
) : ViewModel() {
    /**
     * Set by the owner after construction; while it is null, close, podcast-title clicks and
     * loading updates do nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * The list given with the current episode; it is handed to the player when playback starts and
     * searched by the init collector to follow the player to another episode.
     */
    private var episodeList: List<PodcastEpisode>? = null

    /**
     * A positive inset gets the margin added (inset 48, margin 16 gives 64); zero or less falls
     * back to the margin alone (16).
     */
    val bottomInset = settingsRepository.bottomInset
        .map { if (it > 0) it + standardVerticalMargin else standardVerticalMargin }
        .stateIn(viewModelScope, SharingStarted.Lazily, standardVerticalMargin)

    val highlightColor = HighlightColorFlow(settingsRepository.theme, defaultHighlightColor)
        .stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    /**
     * null while the theme sets no player button colour.
     */
    val playerButtonColor = PlayerColorFlow(settingsRepository.theme)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val currentPodcastEpisode = MutableStateFlow<PodcastEpisode?>(null)

    val imageUrl = currentPodcastEpisode
        .map { it?.artworkUrl }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Only streamed episodes (localUri null) are passed on, and downloaded ones are passed as
     * null; transformLatest cancels an unfinished call when the episode changes.
     */
    val paletteExtract = currentPodcastEpisode.transformLatest { episode ->
        emitPaletteExtract(this, episode?.takeIf { it.localUri == null })
    }.stateIn(viewModelScope, SharingStarted.Lazily, MediaRepository.PaletteExtract.DEFAULT)

    fun getPaletteTransformation(url: String): BitmapTransformation =
        mediaRepository.getPaletteTransformation(url, viewModelScope)

    val episodeTitle = currentPodcastEpisode
        .map { it?.title }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val episodeDate = currentPodcastEpisode
        .map { it?.date }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val episodeDescription = currentPodcastEpisode
        .map { it?.content }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Zero means no episode is set; the position poller and the skip and speed handlers check for
     * it before touching the player.
     */
    private val episodeId = MutableStateFlow(0)

    val isDownloaded = episodeId.transformLatest { id ->
        emitDownloaded(this, id)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * The value -1 means there is no download progress to show; mapProgress also maps an error to
     * it.
     */
    private val _progress = SingleSourceStateFlow(-1f)
    val progress = _progress.asStateFlow()

    private val podcastId = MutableStateFlow(0)
    val podcastTitle = podcastId.transformLatest { id ->
        emit(podcastRepository.getPodcastTitle(id))
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * True while the second value of the player's episode pair equals this card's id; it gates
     * buffering, playing, duration and seeking.
     */
    private val isThisEpisode = episodeId.combine(playerManager.podcastEpisodeId) { id, episode ->
        id == episode.second
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isBuffering = isThisEpisode.combine(playerManager.state) { isThisEpisode, state ->
        isThisEpisode && state == PlayerManager.PlayerState.BUFFERING
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isPlaying = isThisEpisode.combine(playerManager.state) { isThisEpisode, state ->
        isThisEpisode && state == PlayerManager.PlayerState.PLAYING
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Uses exact float comparison: only speeds of exactly 2 and 1.5 map to their values, and any
     * other speed shows as ONE.
     */
    val playerSpeed = playerManager.playbackSpeed
        .map {
            when (it) {
                2f -> PlayerSpeed.TWO
                1.5f -> PlayerSpeed.ONE_POINT_FIVE
                else -> PlayerSpeed.ONE
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, PlayerSpeed.ONE)

    /**
     * While the player holds this episode, the player's live duration is used; otherwise the
     * episode's stored duration is used, or 0 when no episode is set.
     */
    val duration = combine(isThisEpisode, playerManager.duration, currentPodcastEpisode) { isThisEpisode, duration, episode ->
        if (isThisEpisode) duration else episode?.duration ?: 0L
    }.stateIn(viewModelScope, SharingStarted.Lazily, 0L)

    private var isTrackingPosition = false
    private val seekPosition = MutableStateFlow(0L)

    // Polls the player position once a second; while the user drags the seek bar the seek position is shown instead
    val position = flow {
        while (true) {
            if (!isTrackingPosition) {
                val episodeId = episodeId.value
                if (episodeId != 0 && playerManager.podcastEpisodeId.value.second == episodeId) {
                    // Nothing is emitted while paused or stopped, so the last polled position
                    // stays on screen.
                    if (playerManager.state.value == PlayerManager.PlayerState.PLAYING)
                        emit(playerManager.position)
                } else {
                    // A different episode in the player, or no episode on the card, shows 0.
                    emit(0L)
                }
            }
            delay(1000)
        }
    }.combine(seekPosition) { position, seekPosition ->
        if (isTrackingPosition) seekPosition else position
    }.stateIn(viewModelScope, SharingStarted.Lazily, 0L)

    /**
     * Holds a one-shot event until actionHandled clears it; being a StateFlow, setting the same
     * value again before it is cleared emits nothing.
     */
    private val _action = MutableStateFlow<Actions?>(null)
    val action = _action.asStateFlow()

    /**
     * Private identity object passed as the tag to every setLoading call, including the reset in
     * onCleared.
     */
    private val loadingTag = Any()

    fun actionHandled() {
        _action.value = null
    }

    fun onCloseClick() {
        navigationViewModel?.goBack()
    }

    fun onShareClick() {
        currentPodcastEpisode.value?.let {
            sharingManager.sharePodcastEpisode(it)
        }
    }

    /**
     * An already downloaded episode asks for confirmation through CONFIRM_REMOVE; otherwise the
     * new download's progress flow becomes the source of _progress.
     */
    fun onDownloadClick() {
        currentPodcastEpisode.value?.let { episode ->
            if (isDownloaded.value == true) {
                _action.value = Actions.CONFIRM_REMOVE
            } else {
                _progress.setSource(
                    podcastRepository.download(episode.withDownloadData(null, null, null)).mapProgress(),
                    viewModelScope
                )
            }
        }
    }

    /**
     * Progress is cleared at once, before the removal coroutine runs.
     */
    fun onRemoveDownloadConfirmed() {
        currentPodcastEpisode.value?.let { episode ->
            _progress.setStaticValue(-1f)
            viewModelScope.launch {
                podcastRepository.removeDownload(episode)
            }
        }
    }

    fun onPodcastTitleClick() {
        val id = podcastId.value
        if (id != 0) {
            navigationViewModel?.navigateTo(Destination.Episodes(id))
        }
    }

    /**
     * Pausing comes first; an episode the player already holds is resumed; otherwise muted volume
     * prompts unmuting, and a new episode starts only if it is local or the network is up.
     */
    fun onPlayPauseClick() {
        currentPodcastEpisode.value?.let {  episode ->
            if (isPlaying.value) {
                playerManager.pause(PlayStopSource.EPISODE_PLAYER)
            } else if (playerManager.podcastEpisodeId.value.second == episode.id) {
                if (playerManager.volume == 0)
                    _action.value = Actions.SHOW_UNMUTE
                else
                    playerManager.play(PlayStopSource.EPISODE_PLAYER)
            } else if (playerManager.volume == 0) {
                _action.value = Actions.SHOW_UNMUTE
            } else if (episode.localUri != null || connectivityManager.isNetworkConnected()) {
                playerManager.playEpisode(episode, PlayStopSource.EPISODE_PLAYER, episodeList)
            } else {
                _action.value = Actions.SHOW_OFFLINE
            }
        }
    }

    fun onSkipBackClick() {
        val id = episodeId.value
        if (id != 0 && playerManager.podcastEpisodeId.value.second == id) {
            when (playerManager.state.value) {
                PlayerManager.PlayerState.PLAYING,
                PlayerManager.PlayerState.BUFFERING,
                PlayerManager.PlayerState.STOPPED,
                PlayerManager.PlayerState.PAUSED -> {
                    // The result is clamped at zero, so position 10000 ms goes to max(10000 -
                    // 15000, 0) = 0.
                    playerManager.seekTo(maxOf(playerManager.position - SKIP_BACK_TIME, 0))
                }
                else -> {}
            }
        }
    }

    fun onSkipForwardClick() {
        val id = episodeId.value
        if (id != 0 && playerManager.podcastEpisodeId.value.second == id) {
            when (playerManager.state.value) {
                PlayerManager.PlayerState.PLAYING,
                PlayerManager.PlayerState.BUFFERING,
                PlayerManager.PlayerState.STOPPED,
                PlayerManager.PlayerState.PAUSED -> {
                    val duration = playerManager.duration.value
                    if (duration > 0)
                        // The target stops a second short of the end: duration 60000 and position
                        // 45000 give min(75000, 59000) = 59000.
                        playerManager.seekTo(minOf(playerManager.position + SKIP_FORWARD_TIME, duration - 1000))
                }
                else -> {}
            }
        }
    }

    /**
     * Cycles the speed 1 → 1.5 → 2 → 1, and only while the player holds this episode.
     */
    fun onSpeedClick() {
        val id = episodeId.value
        if (id != 0 && playerManager.podcastEpisodeId.value.second == id) {
            when (playerSpeed.value) {
                PlayerSpeed.ONE_POINT_FIVE -> playerManager.setPlaybackSpeed(2f)
                PlayerSpeed.TWO -> playerManager.setPlaybackSpeed(1f)
                else -> playerManager.setPlaybackSpeed(1.5f)
            }
        }
    }

    val isSeekable = isThisEpisode

    fun onTrackingStart() {
        isTrackingPosition = true
    }

    /**
     * Scales the slider value to milliseconds when the slider range differs from the duration:
     * value 250 of 1000 on a 300000 ms episode gives 75000.
     */
    fun onTrackingChange(value: Long, maxValue: Long) {
        if (isTrackingPosition && maxValue > 0) {
            val duration = playerManager.duration.value
            if (duration > 0) {
                seekPosition.value = if (duration != maxValue) {
                    (value.toFloat() / maxValue.toFloat() * duration).toLong()
                } else {
                    value
                }
            }
        }
    }

    /**
     * Seeks with the same scaling as onTrackingChange; tracking is switched off on every path, so
     * the poller resumes even when maxValue is 0.
     */
    fun onTrackingStop(value: Long, maxValue: Long) {
        if (isTrackingPosition && maxValue > 0) {
            isTrackingPosition = false
            val duration = playerManager.duration.value
            if (duration > 0) {
                playerManager.seekTo(
                    if (duration != maxValue) {
                        (value.toFloat() / maxValue.toFloat() * duration).toLong()
                    } else {
                        value
                    }
                )
            }
        }
        else
            isTrackingPosition = false
    }

    /**
     * The update runs in a coroutine, so the episode flows change after this returns.
     */
    fun setPodcastEpisode(podcastEpisode: PodcastEpisode, play: Boolean, episodeList: List<PodcastEpisode>?) {
        viewModelScope.launch {
            updateEpisode(podcastEpisode, play, episodeList)
        }
    }

    fun setEpisodeId(id: Int) {
        if (id != 0) {
            navigationViewModel?.setLoading(true, loadingTag)
            viewModelScope.launch {
                // Loading is ignored, Success shows the episode without autoplay, and Error leaves
                // the screen; the loading flag is cleared afterwards in every case.
                when (val episodeResource = podcastRepository.getEpisodeSynchronous(id)) {
                    is Resource.Success -> setPodcastEpisode(episodeResource.data, false, null)
                    is Resource.Error -> navigationViewModel?.goBack()
                    else -> {}
                }
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    /**
     * Set once the player has been seen holding this card's episode; only then does the init
     * collector follow the player's episode changes.
     */
    private var wasPlayingEpisode = false

    init {
        playerManager.podcastEpisodeId.onEach {
            val episodeId = it.second
            // When the player moves on to an episode that is in episodeList, the card switches to
            // it without restarting playback; if the episode is missing or there is no list,
            // following stops.
            if (wasPlayingEpisode && this.episodeId.value != episodeId) {
                val list = episodeList
                if (list != null) {
                    val newEpisode = list.firstOrNull { it.id == episodeId }
                    if (newEpisode != null) {
                        updateEpisode(newEpisode, false, list)
                    } else {
                        wasPlayingEpisode = false
                    }
                } else {
                    wasPlayingEpisode = false
                }
            } else if (this.episodeId.value == episodeId) {
                wasPlayingEpisode = true
            }
        }.launchIn(viewModelScope)
    }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    /**
     * Clears this card's loading flag in case the view model is cleared while setEpisodeId is
     * still loading.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }

    private fun updateEpisode(podcastEpisode: PodcastEpisode, play: Boolean, newEpisodeList: List<PodcastEpisode>?) {
        // Setting episodeId here means the next matching emission from the player keeps
        // wasPlayingEpisode true.
        currentPodcastEpisode.value = podcastEpisode
        episodeList = newEpisodeList
        episodeId.value = podcastEpisode.id
        // Re-attaches to a download already in progress for this episode, if the repository
        // reports one; otherwise the progress bar is cleared.
        val downloadProgress = podcastRepository.getDownloadProgress(podcastEpisode)
        if (downloadProgress != null) {
            _progress.setSource(downloadProgress.mapProgress(), viewModelScope)
        } else {
            _progress.setStaticValue(-1f)
        }
        podcastId.value = podcastEpisode.podcastId
        // Autoplay is skipped without any action when volume is zero, or when the episode is not
        // local and there is no network.
        if (play && playerManager.volume > 0 && (podcastEpisode.localUri != null || connectivityManager.isNetworkConnected())) {
            playerManager.playEpisode(podcastEpisode, PlayStopSource.EPISODE_PLAYER, newEpisodeList)
        }
    }

    private fun StateFlow<Resource<Pair<Int, Int>>>.mapProgress(): Flow<Float> =
        map { resource ->
            when (resource) {
                is Resource.Success -> 1f
                is Resource.Error -> -1f
                is Resource.Loading -> {
                    val progress = resource.data
                    if (progress != null)
                        // For example, Loading with (30, 120) gives 0.25; Success gives 1, Error
                        // gives -1, and Loading without data gives 0.
                        progress.first.toFloat() / progress.second.toFloat()
                    else
                        0f
                }
            }
        }

    enum class PlayerSpeed {
        ONE,
        ONE_POINT_FIVE,
        TWO,
    }

    /**
     * Events the view must handle and then acknowledge with actionHandled.
     */
    enum class Actions {
        CONFIRM_REMOVE,
        SHOW_OFFLINE,
        SHOW_UNMUTE,
    }

    companion object {
        /**
         * The skip back is 15 seconds and the skip forward 30 seconds, both in milliseconds.
         */
        private const val SKIP_BACK_TIME = 15 * DateUtils.SECOND_IN_MILLIS
        private const val SKIP_FORWARD_TIME = 30 * DateUtils.SECOND_IN_MILLIS
    }
}
