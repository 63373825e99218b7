/*
 * Backs the live player card by turning the chosen stream id, app config, theme, player state and
 * now-playing data into state flows for the card, and the card's clicks into player calls,
 * navigation or one-off actions. Setting alternateStreamId feeds alternateStreamFlow, from which
 * the timeline, latest song, palette, smackTheTrackParameters and playing state are recomputed;
 * transformLatest cancels work for a stream that was replaced. Show mode is read once at
 * construction and switches title, artists, artwork and palette to the last timeline show.
 * Recently played songs and upcoming shows join a core repository list with pages added by
 * onLoadMoreClick.
 */
package com.quavaren.wtop.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.widget.SingleSourceStateFlow
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The named values are fallbacks: playerCardTitle when no alternate stream name applies,
 * defaultHighlightColor before the theme emits, and standardVerticalMargin when the bottom inset
 * is zero.
 */
class LivePlayerViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    internal val rewardRepository: RewardRepository,
    internal val nowPlayingRepository: NowPlayingRepository,
    internal val userRepository: UserRepository,
    internal val mediaRepository: MediaRepository,
    internal val playerManager: PlayerManager,
    internal val connectivityManager: ConnectivityManager,
    @Named("playerCardTitle") playerCardTitle: String,
    @Named("samsungDismissRunnable") private val samsungDismissRunnable: MutableStateFlow<Runnable?>,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
    @Named("StandardVerticalMargin") standardVerticalMargin: Int
) : ViewModel() {

    /**
     * Null selects the main stream. A change to a different id clears the songs paged in for the
     * old stream before alternateStreamFlow emits, so recentlyPlayedSongs does not mix streams;
     * setting the same id again keeps them.
     */
    var alternateStreamId: String? = null
        set(value) {
            LogInstrumentation.d(TAG, "alternateStreamId set: $field => $value")
            if (field != value) additionalPlayedSongs.clear()
            field = value
            alternateStreamFlow.value = value
        }

    /**
     * Tail of the upcoming list as last computed by upcomingShows; onLoadMoreClick pages from it,
     * and while it is null it reloads the first page of shows instead.
     */
    private var lastShow: Show? = null
    internal var defaultPaletteExtract = MediaRepository.PaletteExtract.DEFAULT
    var navigationViewModel : NavigationViewModel? = null

    enum class TimelineAction {
        SMACK_NOT_LOGGED_IN,
        SMACK_ALREADY_ENTERED,
        SMACK_NOT_VALID,
        SMACK_ERROR,
        SMACK_BUSY,
        SMACK_SUCCESS,
        OFFLINE_ALERT,
        UNMUTE_TO_PLAY,
        REQUIRE_LOG_IN,
    }

    /**
     * Per-track like counts keyed by trackId, created on first request by ensureTrackLikes and
     * refreshed from the latest song in the first init block; entries are never removed.
     */
    private val trackLikes = mutableMapOf<String, MutableStateFlow<Int?>>()

    /**
     * Reads the config's current value, not a flow; null on the main stream or when no additional
     * stream has a matching apiId.
     */
    val backupBackgroundArtwork: String? get() {
        val id = this.alternateStreamId ?: return null
        return settingsRepository.appConfig.value.data?.additionalAudioStreams?.find {
            it.apiId.equals(id)
        }?.logo
    }

    /**
     * Zero falls back to the standard margin: inset 0 gives standardVerticalMargin, inset 24 stays
     * 24.
     */
    val bottomInset : StateFlow<Int> = settingsRepository.bottomInset.map {
        if (it != 0) it else standardVerticalMargin
    }.stateIn(viewModelScope, SharingStarted.Lazily, standardVerticalMargin)

    /**
     * Identity token handed to the navigation loading state so onCleared can name this owner when
     * it turns loading off.
     */
    private val loadingTag = Any()

    private val alternateStreamFlow = MutableStateFlow<String?>(null)
    /**
     * Blank ids count as the main stream here, while isPlaying and isBuffering test the id only
     * against null.
     */
    val isAlternateStream = alternateStreamFlow.map {
        !it.isNullOrBlank()
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * An empty id, no matching stream, or a match without callLetters all yield playerCardTitle.
     */
    val cardTitle: StateFlow<String> = alternateStreamFlow.combine(settingsRepository.appConfig) { streamId, config ->
        (if (streamId.isNullOrEmpty()) null else config.data?.additionalAudioStreams?.find {
            it.apiId.equals(streamId)
        }?.callLetters) ?: playerCardTitle
    }.stateIn(viewModelScope, SharingStarted.Lazily, playerCardTitle)

    /**
     * Read once; each flow below picks its source from this value at construction, so the mode
     * does not change while the view model lives.
     */
    val isShowMode = nowPlayingRepository.isShowMode()

    val highlightColor: StateFlow<Int> = HighlightColorFlow(settingsRepository.theme, defaultHighlightColor)
        .stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    val playerButtonColor: StateFlow<Int?> = PlayerButtonColorFlow(settingsRepository.theme)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Returns null for show mode.
     */
    val smackTheTrackParameters: StateFlow<HllService.SmackTheTrackParameters?> =
        (if (isShowMode) flowOf(null)
        else alternateStreamFlow.transformLatest<String?, HllService.SmackTheTrackParameters?> { streamId ->
            LivePlayerViewModelSmackFlow(this@LivePlayerViewModel)(this, streamId)
        }).stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Internal, like the repositories, so code in this module that is handed this view model can
     * raise actions on it.
     */
    internal val _action = MutableStateFlow<TimelineAction?>(null)
    val action: StateFlow<TimelineAction?> = _action.asStateFlow()

    /**
     * The card clears each action once shown, so the same one can be raised again.
     */
    fun actionHandled() {
        _action.value = null
    }

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Restarts per stream id; transformLatest cancels the collection for the previous stream.
     */
    private val timelineSongs: Flow<List<TimelineSong>> = alternateStreamFlow.transformLatest { streamId ->
        LivePlayerViewModelTimelineFlow(this@LivePlayerViewModel)(this, streamId)
    }

    private val lastTimelineSong: Flow<TimelineSong?> = alternateStreamFlow.transformLatest { streamId ->
        emitLastTimelineSong(this, streamId)
    }

    /**
     * In show mode these fields follow the last timeline show; otherwise the latest song of the
     * chosen stream, null until one arrives.
     */
    val title: StateFlow<String?> = (if (isShowMode) ShowNameFlow(nowPlayingRepository.lastTimelineShow) else
        lastTimelineSong.map { it?.title }
    ).stateIn(viewModelScope, SharingStarted.Lazily, null)

    val artists: StateFlow<List<TimelineArtist>?> = (if (isShowMode) ShowArtistsFlow(nowPlayingRepository.lastTimelineShow) else
        lastTimelineSong.map { it?.artists }
    ).stateIn(viewModelScope, SharingStarted.Lazily, null)

    val artworkUrl: StateFlow<String?> = (if (isShowMode) ShowPhotoFlow(nowPlayingRepository.lastTimelineShow) else
        lastTimelineSong.map { it?.artworkUrl }
    ).stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * A newer show or song cancels a palette extraction still running for the previous one.
     */
    val paletteExtract: StateFlow<MediaRepository.PaletteExtract?> = (if (isShowMode) nowPlayingRepository.lastTimelineShow.transformLatest { show ->
        emitShowPalette(this, show)
    } else lastTimelineSong.transformLatest { song ->
        emitSongPalette(this, song)
    }).stateIn(viewModelScope, SharingStarted.Lazily, null)

    internal val _likes = MutableStateFlow<Int?>(null)
    val likes : StateFlow<Int?> = _likes.asStateFlow()

    init {
        // Song mode only. Each new latest song first pushes its like count into an existing
        // trackLikes entry, so counts shown for that track follow it; a null count keeps the old
        // value and tracks never requested get no entry. Then the song goes to
        // LivePlayerViewModelSongCollector.
        if (!isShowMode) viewModelScope.launch { lastTimelineSong.collect {
            val tracked = it?.let { song -> trackLikes[song.trackId] }
            if (tracked != null) {
                val next = it?.likes
                if (next != null) tracked.value = next
            }
            LivePlayerViewModelSongCollector(this@LivePlayerViewModel).emit(it)
        } }
    }

    /**
     * mediaSource only triggers a recomputation; its value is ignored. With an alternate stream,
     * playing counts only if the player runs that stream: alt "b" while the player runs "a" gives
     * false.
     */
    val isPlaying = combine(
        alternateStreamFlow, playerManager.streamId, playerManager.mediaSource, playerManager.state
    ) { alt, id, _, state ->
        if (alt != null) id == alt && state.isPlaying else state.isPlaying
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isBuffering = combine(
        alternateStreamFlow, playerManager.streamId, playerManager.mediaSource, playerManager.state
    ) { alt, id, _, state ->
        if (alt != null) id == alt && state.isBuffering else state.isBuffering
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isFavorite =
        lastTimelineSong.transformLatest { song ->
            emitLikedTrack(this, song)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Timeline without its first entry, which is the song now playing; kept so paged songs can be
     * appended later.
     */
    private var corePlayedSongs: List<TimelineSong> = emptyList()
    private val additionalPlayedSongs = mutableListOf<TimelineSong>()
    private val _recentlyPlayedSongs = SingleSourceStateFlow<List<TimelineSong>>(emptyList())
    val recentlyPlayedSongs = _recentlyPlayedSongs.asStateFlow()

    init {
        _recentlyPlayedSongs.setSource(timelineSongs, viewModelScope) {
            // Fewer than two songs means nothing played before the current one: [a] gives [], [a,
            // b, c] gives [b, c]; paged songs always follow the core ones.
            corePlayedSongs = if (it.size < 2) emptyList() else it.subList(1, it.size)
            corePlayedSongs + additionalPlayedSongs
        }
    }

    /**
     * Holds a mutable list that upcomingShows edits in place when it removes duplicates.
     */
    private val additionalShows = MutableStateFlow(mutableListOf<Show>())

    val upcomingShows: StateFlow<List<Show>> = nowPlayingRepository.timelineShows.combine(
        additionalShows
    ) { core, additional ->
        var upcoming: List<Show> = additional
        if (core.size > 1) {
            // Upcoming core shows come first, without duplicates from the additionally loaded ones
            val coreUpcoming = core.subList(1, core.size)
            additional.removeAll(coreUpcoming)
            upcoming = coreUpcoming + additional
        }// Else there are no upcoming
        // Remembers the tail as the next paging anchor. With core [now, x, y] and additional [y,
        // z], additional becomes [z], the result is [x, y, z] and lastShow is z; with one core
        // show or fewer, the additional list is used unchanged.
        lastShow = upcoming.lastOrNull()
        upcoming
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    fun getPaletteTransformation(url: String): BitmapTransformation =
        mediaRepository.getPaletteTransformation(url, viewModelScope)

    /**
     * Each call builds a new StateFlow shared in viewModelScope until the view model is cleared.
     */
    fun isSongFavorite(timelineSong: TimelineSong): StateFlow<Boolean> =
        userRepository.isLikedTrack(timelineSong).stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * One flow per trackId: the first song seen sets the starting count, and later calls with the
     * same id return that flow even if their likes differ.
     */
    private fun ensureTrackLikes(timelineSong: TimelineSong) =
        trackLikes.getOrPut(timelineSong.trackId) {
            MutableStateFlow(timelineSong.likes)
        }

    fun getTrackLikes(timelineSong: TimelineSong): StateFlow<Int?> = ensureTrackLikes(timelineSong)

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onCloseClick() {
        navigationViewModel?.goBack()
    }

    fun onInfoClick() {
    }

    fun onFavoriteClick() {
    }

    fun onSmackTheTrackClicked(smackTheTrackParameters: HllService.SmackTheTrackParameters?) {
    }

    /**
     * Stops when playing. Otherwise it checks the network, then a zero volume, raising an action
     * instead of playing, and finally either shows the popup or starts live playback of the chosen
     * stream.
     */
    fun onPlayPauseClick() {
        if (isPlaying.value) playerManager.stop(PlayStopSource.TIMELINE)
        else viewModelScope.launch {
            if (!connectivityManager.isNetworkConnected()) {
                _action.update { TimelineAction.OFFLINE_ALERT }
            } else if (playerManager.volume == 0) {
                _action.update { TimelineAction.UNMUTE_TO_PLAY }
            } else {
                if (settingsRepository.isSamShow) {
                    showSamsungPopup()
                } else {
                    playerManager.playListenLive(PlayStopSource.TIMELINE, streamId = alternateStreamId)
                }
            }
        }
    }

    fun onFavoriteClick(timelineSong: TimelineSong) {
    }

    fun onRecentlyPlayedClick(timelineSong: TimelineSong?) {
    }

    /**
     * Pages from the oldest item shown: the last upcoming show in show mode, otherwise the last
     * recently played song; with nothing loaded it asks the repository for the first page.
     * isLoading stays true until the request returns, successful or not.
     */
    fun onLoadMoreClick() {
        if (isShowMode) {
            val lastShow = lastShow
            if (lastShow == null) {
                nowPlayingRepository.loadTimelineShows()
            } else {
                _isLoading.value = true
                viewModelScope.launch {
                    val response = nowPlayingRepository.loadMoreShows(lastShow)
                    if (response is NetworkResponse.Success) {
                        additionalShows.update {
                            // union keeps order and drops shows already present, so a repeated
                            // page adds nothing.
                            additionalShows.value.union(response.data).toMutableList()
                        }
                    } else {
                        LogInstrumentation.d(TAG, "Error loading more shows: $response")
                    }
                    _isLoading.value = false
                }
            }
        } else {
            val song = recentlyPlayedSongs.value.lastOrNull()
            if (song == null) {
                nowPlayingRepository.loadTimelineSongs()
            } else {
                _isLoading.value = true
                viewModelScope.launch {
                    // Captured before the request so the check after it can tell whether the
                    // stream changed meanwhile.
                    val streamId = alternateStreamId
                    val response = nowPlayingRepository.loadMoreSongs(song, streamId)
                    if (response is NetworkResponse.Success) {
                        // A page for a stream that is no longer shown is dropped.
                        if (streamId == alternateStreamId) additionalPlayedSongs.addAll(response.data)
                        // Written directly with the same join the source mapping uses, so the new
                        // page appears without a new timeline emission.
                        _recentlyPlayedSongs.value = corePlayedSongs + additionalPlayedSongs
                    } else {
                        LogInstrumentation.d(TAG, "Error loading more songs: $response")
                    }
                    _isLoading.value = false
                }
            }
        }
    }

    fun onLogInClicked() {
        navigationViewModel?.navigateTo(Destination.LogIn())
    }

    fun onViewRewardsClick() {
        navigationViewModel?.navigateTo(Destination.Rewards)
    }

    override fun onCleared() {
        super.onCleared()
        // Turns off the loading state held under loadingTag when the card goes away.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * Only "play" is handled, and only while not playing, so a repeated command cannot stop
     * playback through the toggle.
     */
    fun onCommand(command: String?) {
        when (command) {
            "play" -> if (!isPlaying.value) onPlayPauseClick()
        }
    }

    /**
     * Stores a runnable for the popup to run on dismissal. It clears the shared slot first, starts
     * live playback of the stream chosen at that moment, then returns to the earlier destination.
     */
    private fun showSamsungPopup() {
        // Captured before navigating to the popup, so it names the screen to return to.
        val currentDestination = navigationViewModel?.currentDestination?.value
        // The popup takes the card's place, which ends this view model: closing it runs in the activity's scope.
        val scope = navigationViewModel?.viewModelScope ?: viewModelScope
        samsungDismissRunnable.value = Runnable {
            samsungDismissRunnable.value = null
            scope.launch {
                playerManager.playListenLive(PlayStopSource.TIMELINE, streamId = alternateStreamId)
            }
            if (currentDestination != null) navigationViewModel?.let { navigation ->
                scope.launch {
                    // Return to the destination that was shown before the popup, once the popup has left
                    LivePlayerViewModelSamsungNavigation(navigation, currentDestination)()
                }
            }
        }
        navigationViewModel?.navigateTo(Destination.SamsungPopup)
    }

    companion object {
        private const val TAG = "TimelineViewModel"
    }
}
