/*
 * Exposes traffic and metro incident data from TrafficRepository as StateFlows for a traffic
 * screen, and turns UI clicks into navigation, report playback or one-shot UI events. Each derived
 * flow is mapped from a repository flow and shared through stateIn with SharingStarted.Lazily, so
 * upstream collection begins at the first subscriber and then lasts as long as viewModelScope.
 * One-shot events sit in action and showMap until the UI clears them with actionHandled or
 * showMapHandled. Navigation clicks work only after navigationViewModel has been set from outside,
 * and they do nothing while it is null.
 */
package com.quavaren.wtop.ui.traffic

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.data.MetroIncident
import com.quavaren.wtop.data.TrafficIncident
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.repository.TrafficRepository
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TrafficViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    private val trafficRepository: TrafficRepository,
    private val userRepository: UserRepository,
    private val playerManager: PlayerManager,
    @Named("DefaultHighlightColor") defaultHighlightColor: Int
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null

    /**
     * Falls back to the injected default when theme data, its global section or the color string
     * is missing, or when toColorIntOrNull returns null.
     */
    val highlightColor: StateFlow<Int> = settingsRepository.theme
        .map { it.data?.global?.highlightColor?.toColorIntOrNull() ?: defaultHighlightColor }
        .stateIn(viewModelScope, SharingStarted.Lazily, defaultHighlightColor)

    // Loading only while both traffic and metro incidents are loading.
    val isLoading: StateFlow<Boolean> = trafficRepository.trafficIncidents.map { it is Resource.Loading }
        .combine(trafficRepository.metroIncidents) { traffic, metro ->
            traffic && metro is Resource.Loading
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Flattens every list in the incident map into one list and sorts it by TrafficIncident's
     * natural ordering. A Resource with no data gives an empty list.
     */
    val allIncidents: StateFlow<List<TrafficIncident>> = trafficRepository.trafficIncidents
        .map { it.data?.values?.flatten()?.sorted().orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val allMetroIncidents: StateFlow<List<MetroIncident>> = trafficRepository.metroIncidents
        .map { it.data.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val lastTrafficUpdate: StateFlow<Date?> = trafficRepository.reportLastUpdate

    val lastTrafficDuration: StateFlow<String?> = trafficRepository.reportLastDuration

    /**
     * Held here so the map's saved state outlives the view. This class only stores it.
     */
    var mapViewState: Bundle? = null
    private val _action = MutableStateFlow<Actions?>(null)
    val action = _action.asStateFlow()
    fun actionHandled() {
        _action.value = null
    }

    private val _showMap = MutableStateFlow<Bundle?>(null)
    val showMap = _showMap.asStateFlow()
    fun showMapHandled() {
        _showMap.value = null
    }

    fun onReload() {
        trafficRepository.reloadTraffic()
    }

    fun onMapClicked(mapViewState: Bundle?) {
        // A null state is replaced with an empty Bundle, because null in showMap means there is no
        // pending event and the click would otherwise be lost.
        _showMap.value = mapViewState ?: Bundle()
    }

    fun onMapResetClicked() {
        _action.value = Actions.RESET_MAP
    }

    fun onLatestReportClicked() {
        // Returns silently unless both the last report link and its update time are known.
        val link = trafficRepository.reportLastLink.value ?: return
        val updated = trafficRepository.reportLastUpdate.value ?: return
        playerManager.playTrafficReport(TrafficRepository.toReportUpdateFormat(updated), link)
    }

    fun onIncidentsSeeAllClicked() {
        navigationViewModel?.navigateTo(Destination.TrafficIncidentsDialog)
    }

    fun onSignUpForAlertsClicked() {
        val navigationViewModel = navigationViewModel ?: return
        // A user state with no data leads to LogIn, and any loaded user leads to Settings.
        val destination = if (userRepository.userState.value.data == null) {
            Destination.LogIn()
        } else {
            Destination.Settings
        }
        navigationViewModel.navigateTo(destination)
    }

    fun onReportIncidentClicked() {
        navigationViewModel?.navigateTo(Destination.Feedback)
    }

    fun onCallCenterClicked() {
        _action.value = Actions.CALL_CENTER
    }

    fun onMetroSeeAllClicked() {
        navigationViewModel?.navigateTo(Destination.TrafficMetroDialog)
    }

    fun onResume() {
        // Passes viewModelScope, so any coroutine the player launches in it ends when this
        // ViewModel is cleared.
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    /**
     * One-shot commands delivered through action. The UI acts on one, then calls actionHandled.
     */
    enum class Actions {
        RESET_MAP,
        CALL_CENTER
    }
}
