/*
 * Backs the alarm list screen. It exposes the alarm list and the toggle colour from the
 * repositories. It sends add and edit requests to the alarm dialog through an optional
 * NavigationViewModel. Switch changes become enable or disable calls on the repository, run inside
 * viewModelScope. On each resume it raises a permission flag, and the UI clears that flag with
 * alarmPermissionHandled once it has shown the prompt.
 */
package com.quavaren.wtop.ui.alarm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.repository.AlarmRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AlarmViewModel @Inject constructor(
    private val alarmRepository: AlarmRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * This stays null until the owner assigns it. While it is null, every navigation call here is
     * skipped silently through the safe call.
     */
    var navigationViewModel: NavigationViewModel? = null

    val toggleSwitchColor = settingsRepository.toggleSwitchColor
    /**
     * The alarm source is fetched once, when the view model is created.
     */
    val alarms = alarmRepository.getAlarms()

    private val _requestAlarmPermission = MutableStateFlow(false)
    val requestAlarmPermission: StateFlow<Boolean> = _requestAlarmPermission.asStateFlow()

    /**
     * A StateFlow does not emit a value equal to its current one. The flag must go back to false
     * so that a later onResume setting it to true is seen as a new request.
     */
    fun alarmPermissionHandled() {
        _requestAlarmPermission.value = false
    }

    fun editAlarm(alarm: Alarm) {
        navigationViewModel?.navigateTo(Destination.AlarmDialog(alarm))
    }

    /**
     * Cancelling the permission prompt leaves the alarm screen by going back.
     */
    fun onAlarmPermissionCanceled() {
        navigationViewModel?.goBack()
    }

    fun onAlarmEnabledCheckChanged(alarm: Alarm, isChecked: Boolean) {
        // The coroutine belongs to this view model and is cancelled when it is cleared, so an
        // enable or disable that is still running may not finish.
        viewModelScope.launch {
            if (isChecked) {
                alarmRepository.enableAlarm(alarm)
            } else {
                alarmRepository.disableAlarm(alarm)
            }
        }
    }

    fun onAddAlarmClick() {
        navigationViewModel?.navigateTo(Destination.AlarmDialog())
    }

    fun onResume() {
        // Ask for the exact-alarm permission when alarms can't be scheduled
        if (!alarmRepository.canScheduleAlarm()) {
            // The flag stays true until alarmPermissionHandled resets it, whatever later resumes
            // report.
            _requestAlarmPermission.value = true
        }
    }
}
