/*
 * Holds the main screen's UI state as StateFlows: header and footer colors, images and nav items
 * taken from the settings theme and bottom nav, the profile photo, load completion, player errors
 * and whether the small player is shown. The init block subscribes to the settings, player and
 * listening-state sources in viewModelScope. It also starts device registration in the application
 * scope. Navigation-driven behaviour only runs once navigationViewModel is assigned, and every
 * click handler does nothing while it is null. Small-player visibility is written from three
 * places: player state, destination changes and navigation overrides.
 */
package com.quavaren.wtop

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.chartbeat.androidsdk.Tracker
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    listeningStateRepository: ListeningStateRepository,
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    internal val connectivityManager: ConnectivityManager,
    internal val playerManager: PlayerManager,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
    @param:Named("ApplicationScope") private val applicationScope: CoroutineScope,
    @Named("samsungDismissRunnable") private val samsungDismissRunnable: MutableStateFlow<Runnable?>,
) : ViewModel() {

    private val _headerBackgroundColor = MutableStateFlow(Color.WHITE)
    val headerBackgroundColor = _headerBackgroundColor.asStateFlow()
    private val _headerBackgroundImage = MutableStateFlow<String?>(null)
    val headerBackgroundImage = _headerBackgroundImage.asStateFlow()
    /**
     * The first element is the normal icon color and the second the highlight color; a missing or
     * unparseable value becomes black.
     */
    private val _headerIconColor = MutableStateFlow(Color.BLACK to Color.BLACK)
    val headerIconColor = _headerIconColor.asStateFlow()
    private val _logoImage = MutableStateFlow<String?>(null)
    val logoImage = _logoImage.asStateFlow()
    private val _highlightColor = MutableStateFlow(defaultHighlightColor)
    val highlightColor = _highlightColor.asStateFlow()
    /**
     * Pairs the footer color with the theme's optional footer background image, which stays null
     * until a theme supplies one.
     */
    private val _footerBackground = MutableStateFlow(Color.WHITE to null as String?)
    val footerBackground = _footerBackground.asStateFlow()
    private val _footerIconColor = MutableStateFlow(Color.BLACK to Color.BLACK)
    val footerIconColor = _footerIconColor.asStateFlow()
    private val _footerNavItems = MutableStateFlow(emptyList<AppScreen>())
    val footerNavItems = _footerNavItems.asStateFlow()
    /**
     * Lazily starts collecting on the first subscriber and keeps collecting afterwards; it stays
     * null until user data with a photo arrives.
     */
    val profileImage = userRepository.userState.map { it.data?.photo }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Cancels the jobs tied to the previous navigation model before replacing them, so an old
     * model cannot keep writing _isSmallPlayerShown. Assigning null stops both jobs.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            navigationJob?.cancel()
            playerOverrideJob?.cancel()
            field = value
            if (value != null) {
                navigationJob = createNavigationJob(value)
                playerOverrideJob = createPlayerOverrideJob(value)
            } else {
                navigationJob = null
                playerOverrideJob = null
            }
        }
    private var navigationJob: Job? = null
    private var playerOverrideJob: Job? = null
    val topInsets = settingsRepository.topInset.asStateFlow()
    val bottomInsets = settingsRepository.bottomInset.asStateFlow()
    val isAdPlaying = playerManager.isAdPlaying
    private val _isSmallPlayerShown = MutableStateFlow(false)
    val isSmallPlayerShown = _isSmallPlayerShown.asStateFlow()
    private val _isPlayerError = MutableStateFlow(false)
    val isPlayerError: StateFlow<Boolean> = _isPlayerError.asStateFlow()

    /**
     * True only while settings are loaded and the user state is a Success; loading or error states
     * of either input yield false.
     */
    val loadComplete = combine(settingsRepository.isSettingsLoaded, userRepository.userState) {
        finishedLoading, userState ->
        finishedLoading && userState is Resource.Success<*>
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)


    init {
        settingsRepository.theme.onEach {
            LogInstrumentation.d("MainVM", "got theme $it")
            // A theme resource without data, such as while loading or after an error, leaves all
            // previously set colors and images unchanged.
            it.data?.let {
                with(it.header) {
                    // Unparseable or absent color strings fall back to white for backgrounds.
                    _headerBackgroundColor.value = backgroundColor.toColorIntOrNull() ?: Color.WHITE
                    _headerBackgroundImage.value = backgroundImage
                    // With no highlight color, the icon color is reused, so both halves of the
                    // pair are equal.
                    val hc = highlightColor ?: iconColor
                    LogInstrumentation.d("MainVM", "header icon colors $iconColor, $hc - ${iconColor.toColorIntOrNull()}, ${hc.toColorIntOrNull()}")
                    _headerIconColor.value = (iconColor.toColorIntOrNull() ?: Color.BLACK) to (hc.toColorIntOrNull() ?: Color.BLACK)
                }
                with(it.footer) {
                    _footerBackground.value = (backgroundColor.toColorIntOrNull() ?: Color.WHITE) to backgroundImage
                    val hc = highlightColor ?: iconColor
                    _footerIconColor.value = (iconColor.toColorIntOrNull() ?: Color.BLACK) to (hc.toColorIntOrNull() ?: Color.BLACK)
                }
                with(it.global) {
                    LogInstrumentation.d("MainVM", "got stationLogo $stationLogo")
                    _logoImage.value = stationLogo
                    // Falls back to the injected default rather than black, unlike the header and
                    // footer icon colors.
                    _highlightColor.value = highlightColor.toColorIntOrNull() ?: defaultHighlightColor
                }
            }
        }.launchIn(viewModelScope)

        settingsRepository.bottomNav.onEach {
            it.data?.let { resource ->
                val bottomNav = mutableListOf<AppScreen>()
                // Yields at most two items, bottom1 before bottom2. Entries that are null or do
                // not convert are skipped, so both missing gives an empty list.
                resource.bottom1?.toAppScreen()?.let { bottomNav.add(it) }
                resource.bottom2?.toAppScreen()?.let { bottomNav.add(it) }
                _footerNavItems.value = bottomNav
            }
        }.launchIn(viewModelScope)

        listeningStateRepository.listeningState.also {
            // A one-time snapshot: true when a listening state exists and is a podcast or the
            // network is connected. It decides only the first player-state emission. For example,
            // a restored live-radio session with network shows the player even if the state is
            // idle, and false hides it.
            var wasListening: Boolean? = it != null && (it.isPodcast || connectivityManager.isNetworkConnected())
            playerManager.state.onEach { state ->
                if (state == PlayerManager.PlayerState.PLAYING || state == PlayerManager.PlayerState.BUFFERING || wasListening == true) {
                    _isSmallPlayerShown.value = true
                } else if (wasListening == false) {
                    _isSmallPlayerShown.value = false
                }
                // After the first emission, only PLAYING or BUFFERING changes visibility (to
                // shown); other states leave it as it was.
                wasListening = null
            }.launchIn(viewModelScope)
            // Null errors are ignored, so the flag stays true until playerErrorHandled resets it.
            playerManager.playbackError.onEach {
                if (it != null) {
                    LogInstrumentation.d("MainVM", "observed media service error: $it")
                    _isPlayerError.value = true
                }
            }.launchIn(viewModelScope)
        }

        // Runs in the application scope, so clearing this ViewModel does not cancel the
        // registration.
        applicationScope.launch {
            userRepository.updateDeviceRegistration()
        }
    }

    private var chartBeatJob: Job? = null
    /**
     * Cancels any earlier collector so repeated calls do not stack. Each user-state emission then
     * sets the tracker to logged in when user data exists and to anonymous otherwise.
     */
    fun onChartBeatReady() {
        chartBeatJob?.cancel()
        chartBeatJob = userRepository.userState.onEach {
            if (it.data != null) {
                Tracker.setUserLoggedIn()
            } else {
                Tracker.setUserAnonymous()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns the repository's flow on every access instead of holding its own copy.
     */
    val topNavItems: StateFlow<List<MenuItem>> get() = settingsRepository.topNavItems

    fun playerErrorHandled() {
        _isPlayerError.value = false
    }

    fun onMenuClicked() {
        navigationViewModel?.navigateTo(Destination.Menu)
    }

    fun onProfileClicked() {
        navigationViewModel?.navigateTo(Destination.Profile)
    }

    fun onLogoClicked() {
        navigationViewModel?.navigateTo(Destination.Home)
    }

    fun onLiveRadioClicked() {
        navigationViewModel?.navigateTo(Destination.ListenLive)
    }

    /**
     * With the popup flag set, playback waits until the popup's runnable is run. Otherwise
     * playback starts asynchronously while navigation happens at once.
     */
    fun onPlayLiveRadioClicked() {
        if (settingsRepository.isSamShow) {
            showSamsungPopup()
        } else {
            viewModelScope.launch {
                playerManager.playListenLive(PlayStopSource.UNKNOWN)
            }
            navigationViewModel?.navigateTo(Destination.ListenLive)
        }
    }

    private fun showSamsungPopup() {
        // Published through the shared flow so the popup can run it. It clears itself first, then
        // starts live playback and, if a navigation model is set at that moment, navigates to live
        // radio after 500 ms.
        samsungDismissRunnable.value = Runnable {
            samsungDismissRunnable.value = null
            viewModelScope.launch { playerManager.playListenLive(PlayStopSource.UNKNOWN) }
            navigationViewModel?.let { nav ->
                viewModelScope.launch {
                    delay(500)
                    nav.navigateTo(Destination.ListenLive)
                }
            }
        }
        // The runnable must be stored before navigating so the popup finds it when shown.
        navigationViewModel?.navigateTo(Destination.SamsungPopup)
    }

    fun onResume() {
        playerManager.onResume()
    }

    fun onPause() {
        playerManager.onPause()
    }

    /**
     * Uses the application scope and the ALARM source, so the start request is not cancelled with
     * this ViewModel.
     */
    fun onPlayNow() {
        applicationScope.launch {
            playerManager.playListenLive(PlayStopSource.ALARM, true)
        }
    }

    fun onAudioNotification(notification: Notification) {
        playerManager.playNotification(notification)
    }

    /**
     * Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared first.
     */
    fun onPushNotificationClicked(type: String, typeId: String) {
        viewModelScope.launch {
            notificationRepository.markPushNotificationClicked(type, typeId)
        }
    }

    /**
     * Each destination change re-shows the small player when playback is active; it never hides
     * it.
     */
    private fun createNavigationJob(navigationViewModel: NavigationViewModel) =
        navigationViewModel.currentDestination.onEach {
            val playerState = playerManager.state.value
            if (
                playerState == PlayerManager.PlayerState.PLAYING ||
                playerState == PlayerManager.PlayerState.BUFFERING
            ) {
                _isSmallPlayerShown.value = true
            }
        }.launchIn(viewModelScope)

    /**
     * A non-null override sets visibility and is then acknowledged so it applies once; null means
     * no pending override.
     */
    private fun createPlayerOverrideJob(navigationViewModel: NavigationViewModel) =
        navigationViewModel.overridePlayerVisibility.onEach {
            if (it != null) {
                _isSmallPlayerShown.value = it
                navigationViewModel.overridePlayerVisibilityHandled()
            }
        }.launchIn(viewModelScope)
}
