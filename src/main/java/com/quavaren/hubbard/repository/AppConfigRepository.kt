package com.quavaren.hubbard.repository

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The station's app config (HLL) and the app settings, feedback parts and home drawers of the
 * settings API. Each response flow starts as Success(null), read as "not loaded yet"; a part that
 * has not loaded is fetched again when the device comes back online.
 */
@Singleton
class AppConfigRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
    private val hllService: HllService,
    connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
) {
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val _appConfig = MutableStateFlow<NetworkResponse<AppConfig>>(NetworkResponse.Success(null))
    val appConfig: StateFlow<NetworkResponse<AppConfig>> = _appConfig.asStateFlow()

    private val _apiSettingsFlow = MutableStateFlow<NetworkResponse<ApiSettings>>(NetworkResponse.Success(null))
    val apiSettingsFlow: StateFlow<NetworkResponse<ApiSettings>> = _apiSettingsFlow.asStateFlow()

    private val _feedbackParts = MutableStateFlow<Resource<FeedbackParts>>(Resource.Loading())
    val feedbackParts: StateFlow<Resource<FeedbackParts>> = _feedbackParts.asStateFlow()

    private val _homeDrawers = MutableStateFlow<List<Drawer>>(emptyList())
    val homeDrawers: StateFlow<List<Drawer>> = _homeDrawers.asStateFlow()

    /**
     * Whether the store popup is shown before live radio starts: on Samsung devices until the
     * user cancels it once.
     */
    var isSamShow: Boolean
        get() = preferences.getBoolean(KEY_SAM_SHOW, Build.MANUFACTURER.equals("samsung", ignoreCase = true))
        set(value) = preferences.edit { putBoolean(KEY_SAM_SHOW, value) }

    fun reloadFeedbackParts() {
        applicationScope.launch { loadFeedbackParts() }
    }

    private suspend fun loadFeedbackParts() {
        _feedbackParts.value = Resource.Loading(_feedbackParts.value.data)
        _feedbackParts.value = when (val response = apiService.getFeedbackParts()) {
            is NetworkResponse.Success -> Resource.Success(response.data)
            else -> Resource.Error(_feedbackParts.value.data, (response as? NetworkResponse.ApiError)?.message)
        }
    }

    private fun load() {
        if (!_appConfig.value.isLoaded()) applicationScope.launch {
            _appConfig.value = hllService.getAppConfig().also { LogInstrumentation.d(TAG, "app config: $it") }
        }
        if (!_apiSettingsFlow.value.isLoaded()) applicationScope.launch {
            val response = apiService.getSettings()
            LogInstrumentation.d(TAG, "api settings: $response")
            (response as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()?.let { color ->
                preferences.edit { putInt(KEY_HIGHLIGHT_COLOR, color) }
            }
            _apiSettingsFlow.value = response
        }
        if (_homeDrawers.value.isEmpty()) applicationScope.launch { reloadHomeDrawers() }
        if (_feedbackParts.value !is Resource.Success) applicationScope.launch { loadFeedbackParts() }
    }

    suspend fun reloadHomeDrawers() {
        (apiService.getHomeDrawers() as? NetworkResponse.Success)?.data?.let { _homeDrawers.value = it }
    }

    private fun NetworkResponse<*>.isLoaded() = this is NetworkResponse.Success && data != null

    init {
        load()
        connectivityManager.isOffline
            .drop(1)
            .filter { isOffline -> !isOffline }
            .onEach { load() }
            .launchIn(applicationScope)
    }

    companion object {
        private const val TAG = "AppConfigRepo"
        private const val PREFS_NAME = "app_config"
        private const val KEY_SAM_SHOW = "isSamShow"
        private const val KEY_HIGHLIGHT_COLOR = "highlightColor"

        /**
         * The highlight colour of the last settings loaded, for code that runs without them (push
         * notifications); the app's default colour before any load.
         */
        fun getSavedHighlightColor(context: Context): Int =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_HIGHLIGHT_COLOR, ContextCompat.getColor(context, R.color.default_highlight))
    }
}
