/*
 * Exposes app-wide settings, menus, feedback options, homepage drawers and layout insets as
 * StateFlows held in the application scope. Most settings flows map the shared API settings stream
 * from AppConfigRepository. Each turns a successful response into its own slice, a null payload
 * into Loading and any other response into Error. Bottom navigation instead reads a private
 * settings flow that this class fills at construction and again whenever the device comes back
 * online. Homepage drawers are fetched on demand, filtered and cached for thirty minutes, with a
 * status flow tracking each load.
 */
package com.quavaren.wtop.repository

import android.content.Context
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.FeedbackSettings
import com.quavaren.hubbard.data.api.IconNavigation
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.R
import com.quavaren.wtop.data.HomepageDrawerCollection
import com.quavaren.wtop.services.WtopAppService
import com.quavaren.wtop.services.WtopService
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Singleton
class SettingsRepository @Inject constructor(
    private val wtopService: WtopService,
    private val wtopAppService: WtopAppService,
    private val appConfigRepository: AppConfigRepository,
    connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
    @Named("toggleSwitchGreen") toggleSwitchGreen: Int,
    @ApplicationContext context: Context,
) {
    /**
     * Starts as Success(null), so bottomNav reports Loading until the first fetch in init
     * completes. Only bottomNav reads it, and only init writes it.
     */
    private val appApiSettings = MutableStateFlow<NetworkResponse<ApiSettings>>(
        NetworkResponse.Success(null),
    )

    /**
     * With SharingStarted.Lazily, each of these flows starts collecting on its first subscriber
     * and then keeps running in the application scope. Until upstream emits, it holds the given
     * initial value.
     */
    val appConfig: StateFlow<Resource<AppConfig>> = AppConfigResourceFlow(appConfigRepository.appConfig)
        .stateIn(applicationScope, SharingStarted.Lazily, Resource.Loading())

    /**
     * combine waits for both upstream flows to emit once, so this stays false until both the app
     * config and the API settings have produced a value. After that it recomputes on every later
     * emission of either.
     */
    val isSettingsLoaded: StateFlow<Boolean> =
        appConfigRepository.appConfig.combine(appConfigRepository.apiSettingsFlow, ::isSettingsLoaded)
            .stateIn(applicationScope, SharingStarted.Lazily, false)

    /**
     * Until the app config flow emits, the name comes from the bundled app_name string resource.
     */
    val appName: StateFlow<String> = AppNameFlow(appConfigRepository.appConfig, context)
        .stateIn(
            applicationScope,
            SharingStarted.Lazily,
            context.getString(R.string.app_name),
        )

    val theme: StateFlow<Resource<SettingsTheme>> = appConfigRepository.apiSettingsFlow
        .map<NetworkResponse<ApiSettings>, Resource<SettingsTheme>> { response ->
            if (response is NetworkResponse.Success) {
                // A Success carrying null data is treated as still loading rather than as an
                // error.
                response.data?.let { Resource.Success(it.theme) } ?: Resource.Loading()
            } else {
                // Any non-Success response, whatever its kind, becomes a bare Error with no
                // detail.
                Resource.Error()
            }
        }
        .stateIn(applicationScope, SharingStarted.Lazily, Resource.Loading())

    /**
     * The backing MutableStateFlow is not kept, so this value stays at the injected color for the
     * life of the repository.
     */
    val toggleSwitchColor = MutableStateFlow(toggleSwitchGreen).asStateFlow()

    /**
     * Unlike the sibling flows, this one follows appApiSettings. It updates when init reloads
     * settings after reconnecting, not when AppConfigRepository's settings change.
     */
    val bottomNav: StateFlow<Resource<IconNavigation>> = appApiSettings
        .map<NetworkResponse<ApiSettings>, Resource<IconNavigation>> { response ->
            if (response is NetworkResponse.Success) {
                response.data?.let { Resource.Success(it.navigation) } ?: Resource.Loading()
            } else {
                Resource.Error()
            }
        }
        .stateIn(applicationScope, SharingStarted.Lazily, Resource.Loading())

    val feedback: StateFlow<Resource<FeedbackSettings>> = appConfigRepository.apiSettingsFlow
        .map<NetworkResponse<ApiSettings>, Resource<FeedbackSettings>> { response ->
            if (response is NetworkResponse.Success) {
                response.data?.let { Resource.Success(it.feedback) } ?: Resource.Loading()
            } else {
                Resource.Error()
            }
        }
        .stateIn(applicationScope, SharingStarted.Lazily, Resource.Loading())

    /**
     * Re-read from AppConfigRepository on every access; reloadFeedbackParts below asks that
     * repository to refresh it.
     */
    val feedbackParts: StateFlow<Resource<FeedbackParts>>
        get() = appConfigRepository.feedbackParts

    fun reloadFeedbackParts() {
        appConfigRepository.reloadFeedbackParts()
    }

    val mainMenuItems: StateFlow<Resource<List<MenuItem>>> = appConfigRepository.apiSettingsFlow
        .map<NetworkResponse<ApiSettings>, Resource<List<MenuItem>>> { response ->
            if (response is NetworkResponse.Success) {
                response.data?.let { Resource.Success(it.menus.main) } ?: Resource.Loading()
            } else {
                Resource.Error()
            }
        }
        .stateIn(applicationScope, SharingStarted.Lazily, Resource.Loading())

    val socialLinks: StateFlow<Resource<SocialLinks>> = appConfigRepository.apiSettingsFlow
        .map<NetworkResponse<ApiSettings>, Resource<SocialLinks>> { response ->
            if (response is NetworkResponse.Success) {
                response.data?.let { Resource.Success(it.socialLinks) } ?: Resource.Loading()
            } else {
                Resource.Error()
            }
        }
        .stateIn(applicationScope, SharingStarted.Lazily, Resource.Loading())

    val helpMenuItems: StateFlow<Resource<List<MenuItem>>> = appConfigRepository.apiSettingsFlow
        .map<NetworkResponse<ApiSettings>, Resource<List<MenuItem>>> { response ->
            if (response is NetworkResponse.Success) {
                response.data?.let { Resource.Success(it.menus.help) } ?: Resource.Loading()
            } else {
                Resource.Error()
            }
        }
        .stateIn(applicationScope, SharingStarted.Lazily, Resource.Loading())

    val isResetCodeEnabled: StateFlow<Resource<Boolean>> = appConfigRepository.apiSettingsFlow
        .map<NetworkResponse<ApiSettings>, Resource<Boolean>> { response ->
            if (response is NetworkResponse.Success) {
                // A response without appAdminSettings yields Success(false) rather than Loading.
                response.data?.let { Resource.Success(it.appAdminSettings?.isForgotPasswordEnabled ?: false) } ?: Resource.Loading()
            } else {
                Resource.Error()
            }
        }
        .stateIn(applicationScope, SharingStarted.Lazily, Resource.Loading())

    val topNavItems: StateFlow<List<MenuItem>> = TopNavItemsFlow(appConfigRepository.apiSettingsFlow)
        .stateIn(applicationScope, SharingStarted.Lazily, emptyList())

    /**
     * Public and writable by any caller; both start at 0, and this class never changes them.
     */
    val topInset = MutableStateFlow(0)
    val bottomInset = MutableStateFlow(0)

    /**
     * Epoch milliseconds of the last successful drawer load. The initial 0 makes the age check
     * treat the cache as stale.
     */
    private var homeDrawerTimestamp = 0L
    private val _homeDrawerState = MutableStateFlow<Status>(Status.Success)
    val homeDrawerState = _homeDrawerState.asStateFlow()
    private val _homeDrawers = MutableStateFlow<List<HomepageDrawerCollection>>(emptyList())
    /**
     * Read-only view that getHomeDrawers hands out.
     */
    private val homeDrawers = _homeDrawers.asStateFlow()

    /**
     * Derived from AppConfigRepository's drawers, not from the list this class loads.
     */
    val emailNewsletterSettings: StateFlow<Drawer.EmailNewsletter?> =
        EmailNewsletterFlow(appConfigRepository.homeDrawers)
            .stateIn(applicationScope, SharingStarted.Lazily, null)

    /**
     * Returns the cached flow at once; any reload runs in the background, and its result arrives
     * as a new emission. Example: after a load at time T, a call at T plus 31 minutes finds T +
     * 1,800,000 < now and relaunches. An empty list also triggers a reload, so if the server
     * yields no usable drawers, every call fetches again.
     */
    fun getHomeDrawers(): StateFlow<List<HomepageDrawerCollection>> {
        if (_homeDrawerState.value !is Status.Loading &&
            (_homeDrawers.value.isEmpty() || homeDrawerTimestamp + DRAWER_MAX_AGE < System.currentTimeMillis())
        ) {
            applicationScope.launch {
                loadHomeDrawers()
            }
        }
        return homeDrawers
    }

    /**
     * Ignores cache age; only the in-progress guard inside loadHomeDrawers can stop it.
     */
    fun reloadHomeDrawers() {
        applicationScope.launch {
            loadHomeDrawers()
        }
    }

    private suspend fun loadHomeDrawers() {
        // Repeated here because reloadHomeDrawers skips the check in getHomeDrawers. A call made
        // while a load is running does nothing.
        if (_homeDrawerState.value is Status.Loading) {
            return
        }

        _homeDrawerState.value = Status.Loading

        val result = wtopService.getHomepageDrawers()
        if (result is NetworkResponse.Success) {
            // A collection holding [Unknown, empty A, B] becomes one holding [B]. A collection
            // whose drawers are all Unknown or empty is dropped.
            val drawers = result.data
                .mapNotNull { drawerCollection ->
                    drawerCollection.takeIf {
                        drawerCollection.data.any { drawer -> drawer !is Drawer.Unknown && !drawer.isEmpty }
                    }?.copy(
                        data = drawerCollection.data.filter { drawer -> drawer !is Drawer.Unknown && !drawer.isEmpty },
                    )
                }
            // The timestamp is set only on success. A failed load leaves the old list and its age
            // in place, so the next stale or empty check retries.
            homeDrawerTimestamp = System.currentTimeMillis()
            _homeDrawers.value = drawers
            _homeDrawerState.value = Status.Success
        } else {
            LogInstrumentation.d(TAG, "Error loading home drawers: $result")
            // Drawers already held are kept, so observers still see the last good list alongside
            // the Error state.
            _homeDrawerState.value = Status.Error()
        }
    }

    /**
     * Logs the full response before returning it; the caller decides where to store it.
     */
    private suspend fun loadAppSettings(): NetworkResponse<ApiSettings> {
        val response = wtopAppService.getSettings()
        LogInstrumentation.d(TAG, "loaded app api settings: $response")
        return response
    }

    /**
     * Stored in AppConfigRepository, so reads and writes pass straight through.
     */
    var isSamShow: Boolean
        get() = appConfigRepository.isSamShow
        set(value) {
            appConfigRepository.isSamShow = value
        }

    init {
        applicationScope.launch {
            // A non-Success result is stored as is and drives bottomNav to Error until a later
            // reconnect replaces it.
            appApiSettings.value = loadAppSettings()
        }
        // Skip the current value; reload the settings whenever the device comes back online.
        connectivityManager.isOffline
            .drop(1)
            .onEach { isOffline ->
                LogInstrumentation.d(TAG, "isOffline observed: $isOffline")
                // Going offline only logs; the last loaded settings stay in place.
                if (!isOffline) {
                    appApiSettings.value = loadAppSettings()
                }
            }
            .launchIn(applicationScope)
    }

    companion object {
        private const val TAG = "SettingsRepo"
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, compared against homeDrawerTimestamp in getHomeDrawers.
         */
        private const val DRAWER_MAX_AGE = 30 * 60 * 1000L // 30 minutes
    }
}
