package com.quavaren.wtop

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.chartbeat.androidsdk.Tracker
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.manager.PlayerAdManager
import com.quavaren.hubbard.messaging.HubbardMessagingService
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.databinding.ActivityMainBinding
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.repository.AlertRepository
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.repository.TrafficRepository
import com.quavaren.wtop.ui.menu.MenuFragment
import com.quavaren.wtop.ui.player.LivePlayerFragment
import com.quavaren.wtop.ui.player.SmallPlayerFragment
import com.quavaren.wtop.ui.podcasts.PodcastCardFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The one screen of the app: header, top tabs, the navigation host, the mini player and the bottom
 * bar. Menu, ListenLive and PodcastCard are overlay cards shown over it in containerPlayerCards.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var alertRepository: AlertRepository
    @Inject lateinit var nowPlayingRepository: NowPlayingRepository
    @Inject lateinit var rewardRepository: RewardRepository
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var trafficRepository: TrafficRepository
    @Inject lateinit var playerAdManager: PlayerAdManager
    @Inject lateinit var sharingManager: SharingManager

    @Inject
    @Named("mainActivityRunning")
    lateinit var mainActivityRunning: MutableStateFlow<Boolean>

    val viewModel: MainViewModel by viewModels()
    val navigationViewModel: NavigationViewModel by viewModels()

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController

    /** The status bar's height, which the player cards leave free. */
    var topInset = 0

    /** The launch or new intent, handled once loading completes. */
    var unhandledIntent: Intent? = null

    /** While an overlay card is current, back closes it instead of popping the graph. */
    private val closeCardOnBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = navigationViewModel.goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityMainBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.loading = navigationViewModel.isLoading()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            settingsRepository.topInset.value = bars.top
            settingsRepository.bottomInset.value = bars.bottom
            insets
        }

        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
        viewModel.navigationViewModel = navigationViewModel
        sharingManager.activity = this
        alertRepository.activityLifecycleOwner = this
        trafficRepository.activityLifecycleOwner = this
        HubbardMessagingService.initialize(this)
        Tracker.setupTracker(getString(R.string.settings_chartbeat_account_id), getString(R.string.settings_chartbeat_site_id), applicationContext)
        viewModel.onChartBeatReady()
        playerAdManager.attach(binding.playerMainAds, this)
        if (savedInstanceState == null) {
            supportFragmentManager.commit { replace(R.id.container_mini_player, SmallPlayerFragment()) }
        }
        onBackPressedDispatcher.addCallback(this, closeCardOnBack)

        // The base tab stands for "no tab": NavigationManager selects it for destinations that have
        // no tab of their own, and it names no destination, so selecting it navigates nowhere.
        binding.topNav.addTab(binding.topNav.newTab().also { it.view.visibility = View.GONE })
        val navigationManager = NavigationManager(this, navController, navigationViewModel, settingsRepository, this)
        navigationManager.attachNavigationViews(binding.navView, binding.topNav)
        // A recreated activity's intent was handled before.
        if (savedInstanceState == null) unhandledIntent = intent
        lifecycleScope.launchMainActivityCollectors(
            this, navigationManager, binding.topNav.tabCount, binding.navBottomBar.background
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        unhandledIntent = intent
        // After loading, loadComplete stays true and emits nothing more: handle it here.
        if (viewModel.loadComplete.value) {
            checkNotificationExtras(intent)
            if (navController.handleDeepLink(intent)) intent.data = null
            handleIntent(intent)
            unhandledIntent = null
        }
    }

    override fun onStart() {
        super.onStart()
        mainActivityRunning.value = true
        viewModel.connectivityManager.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onStop() {
        mainActivityRunning.value = false
        viewModel.connectivityManager.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        sharingManager.activity = null
        alertRepository.activityLifecycleOwner = null
        trafficRepository.activityLifecycleOwner = null
        super.onDestroy()
    }

    /** The push extras that HubbardMessagingService puts on its tap intent. */
    fun checkNotificationExtras(intent: Intent) {
        val type = intent.getStringExtra(HubbardMessagingService.EXTRA_TYPE) ?: return
        val typeId = intent.getStringExtra(HubbardMessagingService.EXTRA_TYPE_ID) ?: ""
        val message = intent.getStringExtra(HubbardMessagingService.EXTRA_MESSAGE) ?: ""
        viewModel.onPushNotificationClicked(type, typeId)
        intent.getStringExtra(HubbardMessagingService.EXTRA_AUDIO_URL)?.let { audioUrl ->
            viewModel.onAudioNotification(
                Notification(
                    id = typeId, type = type, typeId = typeId, text = message, icon = null, url = null,
                    dateString = "", expireString = null, clickedString = null, seenString = null, viewedString = null,
                    includeType = "audio", audioUrl = audioUrl, videoUrl = null, richMediaType = null, imageUrlString = null,
                )
            )
        }
        intent.getStringExtra(HubbardMessagingService.EXTRA_VIDEO_URL)?.let { videoUrl ->
            navigationViewModel.navigateTo(Destination.ConnatixFullscreen(typeId, videoUrl))
        }
        if (type == "reward") typeId.toIntOrNull()?.let { navigationViewModel.navigateTo(Destination.Reward(it)) }
    }

    /** A link the navigation graph did not take: the app's own pages open inside, others outside. */
    fun handleIntent(intent: Intent) {
        val uri: Uri = intent.data ?: return
        if (intent.action == Intent.ACTION_VIEW) navigationViewModel.navigateTo(Destination.External(uri, true))
    }

    /** Shows the overlay card of [destination] (or removes the one shown). */
    fun updatePlayerCards(destination: Destination) {
        val card = when (destination) {
            Destination.Menu -> MenuFragment()
            Destination.ListenLive -> LivePlayerFragment()
            is Destination.PodcastCard -> PodcastCardFragment.newInstance(destination)
            else -> null
        }
        val shown = supportFragmentManager.findFragmentById(R.id.container_player_cards)
        if (card != null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.container_player_cards, card)
                // The live card shows the stream that plays, e.g. one the menu started.
                if (card is LivePlayerFragment) runOnCommit { card.alternateStreamId = viewModel.playerManager.streamId.value }
            }
        } else if (shown != null) {
            supportFragmentManager.commit(allowStateLoss = true) { remove(shown) }
            navigationViewModel.onPlayerCardHidden()
        }
        updatePlayerCardHeight(false)
    }

    /**
     * The player cards start below the status bar (the menu lays out its own insets); [force]
     * re-applies the margin even when it looks unchanged.
     */
    fun updatePlayerCardHeight(force: Boolean) {
        val top = if (navigationViewModel.currentDestination.value == Destination.Menu) 0 else topInset
        if (force || binding.containerPlayerCards.marginTop != top) {
            binding.containerPlayerCards.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = top }
        }
    }

    /** Whether an overlay card is open: back closes it. */
    suspend fun collectPlayerState() {
        navigationViewModel.currentDestination.collect { destination ->
            closeCardOnBack.isEnabled = destination == Destination.Menu ||
                destination == Destination.ListenLive || destination is Destination.PodcastCard
        }
    }

    /** The top tabs and the bottom bar's items from the settings. */
    suspend fun collectNavigationState(navigationManager: NavigationManager, topNavBaseCount: Int) = coroutineScope {
        launch { collectTopNavItems(navigationManager, topNavBaseCount) }
        collectFooterNavItems()
    }

    /** The status bar's inset. */
    suspend fun collectStatus() = collectTopInset()

    suspend fun collectBottomAppBarBackground(bottomAppBarBackground: Drawable) =
        collectFooterBackground(bottomAppBarBackground)
}
