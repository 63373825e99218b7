/*
 * Tracks whether the device has lost internet access and publishes it through the isOffline flow,
 * shared by callers of onStart and onStop through a use count. The first onStart registers a
 * callback for internet-capable networks and schedules a delayed check. The onStop that balances
 * the last onStart cancels that check, unregisters the callback and forgets known networks. The
 * callback records each available network's handle and clears offline at once. Losing the last
 * recorded network starts a delayed recheck, so a brief drop never marks the device offline.
 */
package com.quavaren.hubbard.manager

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Singleton
class ConnectivityManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    }

    /**
     * Number of onStart calls not yet matched by onStop; only a move from 0 to 1 or from 1 back to
     * 0 does any work.
     */
    private var useCount: Int = 0
    /**
     * Pending delayed offline check, if any; it is cancelled when a network appears or on the
     * final onStop.
     */
    private var job: Job? = null
    /**
     * Handles of networks the callback has reported available; an empty set means no known
     * internet network.
     */
    private val networks: MutableSet<Long> = mutableSetOf()

    private val _isOffline: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isOffline: StateFlow<Boolean> = _isOffline.asStateFlow()

    fun isNetworkConnected(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun onStart() {
        // Post-increment means only the caller that finds the count at 0 registers; a second
        // onStart sees 1 and returns.
        if (useCount++ != 0) return
        LogInstrumentation.d(TAG, "onStart")
        val builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        job = applicationScope.launch {
            // wait 4 seconds before determining if the internet is offline
            delay(OFFLINE_DELAY)
            if (isActive) {
                _isOffline.value = !isNetworkConnected()
            }
        }
    }

    fun onStop() {
        // Pre-decrement means only the call that brings the count back to 0 tears down; with two
        // starts, the first onStop leaves 1 and returns.
        if (--useCount != 0) return
        LogInstrumentation.d(TAG, "onStop")
        job?.cancel()
        job = null
        connectivityManager.unregisterNetworkCallback(networkCallback)
        networks.clear()
    }

    private val networkCallback = object : android.net.ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            LogInstrumentation.d(TAG, "onAvailable: $network")
            job?.cancel()
            job = null
            // Handles are stored rather than Network objects so that onLost removes the matching
            // entry by value.
            networks += network.networkHandle
            _isOffline.value = false
        }

        override fun onLost(network: Network) {
            LogInstrumentation.d(TAG, "onLost: $network")
            networks -= network.networkHandle
            // Losing one of several networks leaves isOffline unchanged; only the last loss
            // schedules a recheck against the live active network.
            if (networks.isEmpty()) {
                job = applicationScope.launch {
                    // wait 4 seconds before determining if the internet is offline
                    delay(OFFLINE_DELAY)
                    if (isActive) {
                        _isOffline.value = !isNetworkConnected()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "Connectivity"
        private const val OFFLINE_DELAY = 4000L
    }
}
