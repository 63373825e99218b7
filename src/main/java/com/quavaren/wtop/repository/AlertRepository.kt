/*
 * Keeps a list of alerts fetched from the service, minus those the user has marked as handled in a
 * local database, and exposes it as a state flow. Polling starts when `_alerts` gains subscribers
 * and stops when it loses them. While an activity lifecycle owner is set, fetches repeat every
 * three minutes whenever that owner is at least STARTED; without one, a single fetch runs. Handled
 * alerts are added through `onAlertHandled`, cleaned at startup, and wiped when the observed user
 * changes away from a previously set one.
 */
package com.quavaren.wtop.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.Alert
import com.quavaren.wtop.data.AlertList
import com.quavaren.wtop.data.HandledAlert
import com.quavaren.wtop.services.WtopService
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@Singleton
class AlertRepository @Inject constructor(
    private val wtopService: WtopService,
    alertDatabase: AlertDatabase,
    userRepository: UserRepository,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    companion object {
        private const val TAG = "AlertR"
        /**
         * Pause between fetches in milliseconds: 3 × 60 × 1000 = 180000, three minutes.
         */
        private const val ALERT_MAX_AGE = 3 * 60 * 1000L
    }

    private val alertsDao: HandledAlert.Dao = alertDatabase.handledAlertDao()

    private val _alerts = MutableStateFlow(AlertList.EMPTY)
    /**
     * Re-emits whenever either the fetched list or the handled-alert table changes. Because
     * `stateIn` with `Lazily` collects `_alerts` only once `alerts` has its first collector, that
     * collector is what drives the subscription count watched in `init`.
     */
    val alerts = _alerts.combine(alertsDao.getAll()) { list: AlertList, handledAlerts: List<HandledAlert> ->
        LogInstrumentation.d(TAG, "observed alertList: $list")
        LogInstrumentation.d(TAG, "observed handledAlerts: $handledAlerts")
        list.removeHandledAlerts(handledAlerts)
    }.stateIn(applicationScope, SharingStarted.Lazily, AlertList.EMPTY)

    /** Lifecycle object of the Activity currently displayed (if any) */
    var activityLifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            onLifecycleOwnerChanged(value)
        }

    private var alertsJob: Job? = null

    private var currentUser: User? = null

    init {
        applicationScope.launch {
            alertsDao.clean()
        }
        userRepository.userState
            .onEach { userResource ->
                if (userResource.data != currentUser) {
                    // A null previous user means this is the first value seen, so nothing is
                    // deleted then. A switch from one user to another, or to null, clears the
                    // stored handled alerts.
                    if (currentUser != null) {
                        // There was a different user previously logged in, remove stored alerts
                        alertsDao.deleteAll()
                    }
                    currentUser = userResource.data
                }
            }
            .launchIn(applicationScope)

        // Start or stop monitoring for alerts based on whether there are any subscribers
        _alerts.subscriptionCount
            .map { count -> count > 0 }
            .distinctUntilChanged()
            .onEach { isActive ->
                LogInstrumentation.d(TAG, "observed alerts subscription active: $isActive, job is ${if (alertsJob?.isActive == true) "active" else "not active"}")
                if (isActive) {
                    // Skips starting again while a loop is already running, so repeated true
                    // values never stack loops.
                    if (alertsJob?.isActive != true) {
                        startMonitor()
                    }
                } else {
                    stopMonitor()
                }
            }
            .launchIn(applicationScope)
    }

    suspend fun onAlertHandled(alert: Alert) {
        alertsDao.insert(alert.toHandledAlert())
    }

    private fun onLifecycleOwnerChanged(lifecycleOwner: LifecycleOwner?) {
        LogInstrumentation.d(TAG, "onLifecycleOwnerChanged: subscriptions = ${_alerts.subscriptionCount.value}, lifecycle owner is ${if (lifecycleOwner == null) "null" else "not null"}")
        // Always cancels the loop tied to the old owner first. A new loop starts only if something
        // is collecting alerts.
        stopMonitor()
        if (lifecycleOwner != null && _alerts.subscriptionCount.value > 0) {
            startMonitor()
        }
    }

    private fun startMonitor() {
        // Cancels any earlier loop so at most one loop tracked in `alertsJob` runs at a time.
        alertsJob?.cancel()
        val owner = activityLifecycleOwner
        if (owner != null) {
            LogInstrumentation.d(TAG, "startMonitor: starting alerts loop")
            alertsJob = owner.lifecycleScope.launch {
                // The block is cancelled when the owner drops below STARTED and relaunched when it
                // returns. Each return therefore fetches at once, then every three minutes.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    while (isActive) {
                        loadAlerts()
                        // Skips the wait if cancellation arrived during the fetch.
                        if (isActive) {
                            delay(ALERT_MAX_AGE)
                        }
                    }
                }
            }
        } else {
            LogInstrumentation.d(TAG, "startMonitor: loading one time because no lifecycle owner")
            // This launch is not stored in `alertsJob`, so `stopMonitor` does not cancel it.
            applicationScope.launch { loadAlerts() }
        }
    }

    private fun stopMonitor() {
        LogInstrumentation.d(TAG, "stopMonitor: job is ${if (alertsJob?.isActive == true) "active" else "not active"}")
        alertsJob?.cancel()
    }

    private suspend fun loadAlerts() {
        LogInstrumentation.d(TAG, "loadAlerts")
        // On any non-success response, `_alerts` keeps its previous list and only a warning is
        // logged.
        when (val result = wtopService.getAlerts()) {
            is NetworkResponse.Success -> _alerts.update { result.data }
            else -> {
                LogInstrumentation.w(TAG, "Error loading alerts: $result")
            }
        }
    }
}
