/*
 * Builds the weather screen's data from WeatherRepository, SettingsRepository and UserRepository,
 * mostly as StateFlows in viewModelScope with placeholder start values. isLoading joins the four
 * weather resources with the web view's own loading flag. Navigation goes through a
 * NavigationViewModel that the screen hands over with setNavigationViewModel, and until then
 * navigation calls do nothing. One-shot requests go through action and are cleared with
 * actionHandled. The alerts switch writes the user's whole category selection back through
 * UserRepository.
 */
package com.quavaren.wtop.ui.weather

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.User.NotificationCategoryField
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.CurrentConditions
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.data.ForecastItem
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.repository.WeatherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The weather screen: current conditions of the selected place, the hourly and ten-day forecasts,
 * the radar, the staff forecast text, and the local weather alerts switch.
 */
@HiltViewModel
class WeatherViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val weatherRepository: WeatherRepository,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int,
) : ViewModel() {

    /**
     * Stays null until setNavigationViewModel is called, and the navigate calls below are skipped
     * while it is null.
     */
    private var navigation: NavigationViewModel? = null

    fun setNavigationViewModel(navigationViewModel: NavigationViewModel) {
        navigation = navigationViewModel
    }

    /**
     * A missing theme, missing colour or colour that toColorIntOrNull cannot parse gives the
     * injected default. Lazily starts on the first subscriber and keeps running for the life of
     * viewModelScope.
     */
    val highlightColor: StateFlow<Int> = settingsRepository.theme
        .map { it.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor }
        .stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    val toggleSwitchColor: StateFlow<Int> = settingsRepository.toggleSwitchColor

    // Reading the repository's flows reloads the weather when it is older than 20 minutes.
    val currentConditions: StateFlow<CurrentConditions?> = weatherRepository.currentWeather
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * A plain Flow, so each collector runs its own mapping. A resource without data, such as one
     * still loading, shows as an empty list.
     */
    val hourlyForecastList: Flow<List<ForecastItem>> = weatherRepository.hourlyForecast.map { it.data.orEmpty() }

    val dailyForecastList: Flow<List<ForecastItem>> = weatherRepository.dailyForecast.map { it.data.orEmpty() }

    /**
     * Null until the forecast post resource carries data.
     */
    val dcWeatherReportPost: StateFlow<PostItem?> = weatherRepository.dcForecast
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * An empty string until the repository's selected location emits.
     */
    val currentCity: StateFlow<String> = weatherRepository.selectedWeatherLocation
        .map { it.name }
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    val radarLocation: Flow<LatLng> = weatherRepository.selectedLocationLatLng

    private val isWebLoading = MutableStateFlow(false)

    /**
     * combine emits only once all five sources have emitted, and until then the value is the
     * initial false. For example, if current weather is loaded, hourly is still Loading and the
     * web flag is false, the result is true.
     */
    val isLoading: StateFlow<Boolean> = combine(
        weatherRepository.currentWeather, weatherRepository.hourlyForecast,
        weatherRepository.dailyForecast, weatherRepository.dcForecast, isWebLoading,
    ) { current, hourly, daily, dc, web ->
        web || listOf(current, hourly, daily, dc).any { it is Resource.Loading }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * On when the signed-in user's notification categories have weather on; off when nobody is
     * signed in.
     */
    val isLocalWeatherAlertsEnabled: StateFlow<Boolean> = userRepository.userState
        .map { it.data?.notificationCategorySelections?.get(WEATHER_ALERTS_KEY) == true }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val _action = MutableStateFlow<Actions?>(null)
    val action: StateFlow<Actions?> = _action.asStateFlow()

    fun actionHandled() {
        _action.value = null
    }

    /**
     * Suspends until the repository returns the saved locations.
     */
    suspend fun getLocations(): List<WeatherLocation> = weatherRepository.getLocations()

    fun onReload() {
        weatherRepository.reloadWeather()
    }

    fun onCurrentCityClicked() {
        _action.value = Actions.SHOW_LOCATIONS_DIALOG
    }

    fun onLocationSelected(location: WeatherLocation) {
        weatherRepository.setSelectedWeatherLocation(location)
    }

    fun onManageLocationsSelected() {
        navigation?.navigateTo(Destination.WeatherLocations)
    }

    fun onRadarExpandClicked() {
        navigation?.navigateTo(Destination.Radar)
    }

    /**
     * Set by the web view's start and finish callbacks so that its loading joins isLoading.
     */
    fun onWebStarted() {
        isWebLoading.value = true
    }

    fun onWebFinished() {
        isWebLoading.value = false
    }

    /**
     * Saves the weather category with the user's other selections (the settings screen's update:
     * the categories go as notification and push categories).
     */
    fun onLocalWeatherAlertsClicked(isChecked: Boolean) {
        // Reads the current user snapshot without waiting. With nobody signed in, the log-in
        // prompt is requested and nothing is saved.
        val user = userRepository.userState.value.data
        if (user == null) {
            _action.value = Actions.SHOW_LOG_IN
            return
        }
        // In map addition the later map wins, so config defaults give way to the user's saved
        // selections, which give way to the new weather value. For example, a category the user
        // never set keeps its config default, while weather takes isChecked whatever was saved.
        val categories = settingsRepository.appConfig.value.data?.notificationCategories.orEmpty()
            .associate { it.key to it.isDefaultOn } + user.notificationCategorySelections + (WEATHER_ALERTS_KEY to isChecked)
        // The same list is sent as both the notification and the push categories, while the
        // opt-ins are passed unchanged.
        val fields = categories.map { (key, value) -> NotificationCategoryField(key, value) }
        val optIns = user.optInSelections.map { (key, value) -> NotificationCategoryField(key, value) }
        viewModelScope.launch {
            // Any result other than Success requests the alerts error.
            if (userRepository.updateNotifications(NotificationUpdate(user, optIns, fields, fields)) !is Resource.Success) {
                _action.value = Actions.SHOW_ALERTS_ERROR
            }
        }
    }

    fun onLogInConfirmed() {
        navigation?.navigateTo(Destination.LogIn())
    }

    enum class Actions { SHOW_LOCATIONS_DIALOG, SHOW_ALERTS_ERROR, SHOW_LOG_IN }

    companion object {
        /**
         * The category key both read in isLocalWeatherAlertsEnabled and written by
         * onLocalWeatherAlertsClicked.
         */
        private const val WEATHER_ALERTS_KEY = "weather"
    }
}
