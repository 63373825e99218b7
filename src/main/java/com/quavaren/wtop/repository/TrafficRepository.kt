/*
 * Keeps road traffic incidents, combined Metro rail and bus incidents, and the latest audio
 * traffic report in StateFlows. Reading either incident flow starts reloadTraffic when no load is
 * running and the last completed load is more than five minutes old. A reload fetches the traffic
 * feed alongside the rail and bus feeds and publishes Loading, then Success or Error. Report data
 * is polled every minute only while reportLastUpdate has subscribers, and only while
 * activityLifecycleOwner is STARTED; with no owner it is loaded once. Each successful report fetch
 * also reads the audio file's duration in the background.
 */
package com.quavaren.wtop.repository

import android.media.MediaMetadataRetriever
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.MetroIncident
import com.quavaren.wtop.data.TrafficIncident
import com.quavaren.wtop.services.MetroService
import com.quavaren.wtop.services.WtopService
import com.quavaren.wtop.widget.formatTime
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@Singleton
class TrafficRepository @Inject constructor(
    private val wtopService: WtopService,
    private val metroService: MetroService,
    @Named("UserAgent") private val userAgent: String,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
) {

    /**
     * Each assignment stops any running monitor, then restarts it on the new owner only if
     * reportLastUpdate already has subscribers; assigning null just stops it.
     */
    var activityLifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            onLifecycleOwnerChanged(value)
        }

    private var reportMonitorJob: Job? = null
    private var trafficJob: Job? = null
    /**
     * Wall-clock milliseconds when the last reload fully finished; the initial 0 makes the first
     * read of either incident flow always trigger a load.
     */
    private var trafficTimestamp: Long = 0L

    private val _trafficIncidents =
        MutableStateFlow<Resource<Map<String, List<TrafficIncident>>>>(Resource.Success(emptyMap()))
    /**
     * The getter runs on each property access, not on each collection, so a collector holding the
     * flow does not trigger refreshes by itself.
     */
    val trafficIncidents: StateFlow<Resource<Map<String, List<TrafficIncident>>>> = _trafficIncidents.asStateFlow()
        get() {
            // Example: if a load finished at T, a read at T+4 min only returns the flow, while a
            // read at T+6 min reloads; skipping while a load is active keeps a read from
            // cancelling an in-flight load.
            if (trafficJob?.isActive != true && (trafficTimestamp + TRAFFIC_MAX_AGE) < System.currentTimeMillis()) {
                reloadTraffic()
            }
            return field
        }

    private val _metroIncidents =
        MutableStateFlow<Resource<List<MetroIncident>>>(Resource.Success(emptyList()))
    val metroIncidents: StateFlow<Resource<List<MetroIncident>>> = _metroIncidents.asStateFlow()
        get() {
            // Uses the same shared timestamp, so reading either flow refreshes both traffic and
            // Metro data.
            if (trafficJob?.isActive != true && (trafficTimestamp + TRAFFIC_MAX_AGE) < System.currentTimeMillis()) {
                reloadTraffic()
            }
            return field
        }

    private val _reportLastUpdate = MutableStateFlow<Date?>(null)
    val reportLastUpdate = _reportLastUpdate.asStateFlow()

    private val _reportLastLink = MutableStateFlow<String?>(null)
    val reportLastLink = _reportLastLink.asStateFlow()

    private val _reportLastDuration = MutableStateFlow<String?>(null)
    val reportLastDuration = _reportLastDuration.asStateFlow()

    init {
        // Run the report monitor only while someone observes reportLastUpdate.
        _reportLastUpdate.subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { active ->
                LogInstrumentation.d(TAG, "observed reportLastUpdate subscription active: $active, job is ${if (reportMonitorJob?.isActive == true) "active" else "not active"}")
                // distinctUntilChanged makes this run only on the switch between zero and non-zero
                // subscribers, not on every new subscriber.
                if (active) {
                    if (reportMonitorJob?.isActive != true) {
                        startMonitor()
                    }
                } else {
                    stopMonitor()
                }
            }
            .launchIn(applicationScope)
    }

    fun reloadTraffic() {
        // Cancelling here stops the old load before it reaches the timestamp update, so only the
        // newest reload can mark the data fresh.
        trafficJob?.cancel()

        trafficJob = applicationScope.launch {
            // Loading carries the previous data, so observers can keep showing stale lists; on the
            // first load this is the empty initial value.
            _trafficIncidents.update { Resource.Loading(it.data ?: emptyMap()) }
            _metroIncidents.update { Resource.Loading(it.data ?: emptyList()) }

            // This child coroutine shadows the property name and runs at the same time as the rail
            // and bus requests; it is joined at the end.
            val trafficJob = launch {
                wtopService.getTraffic().also { result ->
                    if (result is NetworkResponse.Success) {
                        _trafficIncidents.update {
                            Resource.Success(result.data.incidentsByCategory)
                        }
                    } else {
                        LogInstrumentation.w(TAG, "Error loading traffic feed: $result")

                        _trafficIncidents.update {
                            // A failed feed keeps the last good traffic map rather than clearing
                            // it.
                            Resource.Error(it.data ?: emptyMap())
                        }
                    }
                }
            }

            val railJob = async {
                metroService.getRailIncidents()
            }
            val busJob = async {
                metroService.getBusIncidents()
            }

            // One failed feed marks the whole Metro result as Error but still publishes what
            // loaded: rail success with 3 incidents plus bus failure gives Error holding those 3.
            // Unlike traffic, earlier Metro data is replaced.
            var metroSuccess = true
            val allMetro = ArrayList<MetroIncident>()
            railJob.await().also { result ->
                if (result is NetworkResponse.Success) {
                    allMetro.addAll(result.data.incidents)
                } else {
                    LogInstrumentation.d(TAG, "Error loading rail incident feed: $result")
                    metroSuccess = false
                }
            }

            busJob.await().also { result ->
                if (result is NetworkResponse.Success) {
                    allMetro.addAll(result.data.incidents)
                } else {
                    LogInstrumentation.d(TAG, "Error loading bus incident feed: $result")
                    metroSuccess = false
                }
            }

            // Sorting uses MetroIncident's natural ordering, mixing rail and bus entries into one
            // list.
            allMetro.sort()
            if (metroSuccess) {
                _metroIncidents.update { _ ->
                    Resource.Success(allMetro)
                }
            } else {
                _metroIncidents.update { _ ->
                    Resource.Error(allMetro)
                }
            }

            // Waiting here keeps the trafficJob property active until both halves finish, so the
            // getters cannot start an overlapping reload and the timestamp marks full completion.
            trafficJob.join()
            trafficTimestamp = System.currentTimeMillis()
        }
    }

    /**
     * Returns the date after the fetch, which is null if the fetch failed.
     */
    suspend fun loadLatestTrafficReportDate() = loadTrafficReport().let { reportLastUpdate.value }

    private fun onLifecycleOwnerChanged(lifecycleOwner: LifecycleOwner?) {
        LogInstrumentation.d(TAG, "onLifecycleOwnerChanged: subscriptions = ${_reportLastUpdate.subscriptionCount.value}, lifecycle owner is ${if (lifecycleOwner == null) "null" else "not null"}")
        stopMonitor()

        // With no subscribers the monitor stays off; the init collector starts it once someone
        // subscribes.
        if (lifecycleOwner != null && _reportLastUpdate.subscriptionCount.value > 0) {
            startMonitor()
        }
    }

    private fun startMonitor() {
        reportMonitorJob?.cancel()
        // repeatOnLifecycle runs the polling loop while the owner is STARTED, cancels it on stop
        // and restarts it on start; the job lives in the owner's lifecycleScope, so it ends when
        // the owner is destroyed. The one-time load in the other branch is not stored in
        // reportMonitorJob, so stopMonitor cannot cancel it.
        activityLifecycleOwner.let { owner ->
            if (owner != null) {
                LogInstrumentation.d(TAG, "startMonitor: starting report loop")
                reportMonitorJob = owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        monitorTraffic(this)
                    }
                }
            } else {
                LogInstrumentation.d(TAG, "startMonitor: loading one time because no lifecycle owner")
                applicationScope.launch {
                    loadTrafficReport()
                }
            }
        }
    }

    /**
     * Loads once, then waits TRAFFIC_CHECK_INTERVAL between loads until the repeatOnLifecycle
     * block is cancelled.
     */
    private suspend fun monitorTraffic(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            loadTrafficReport()

            if (coroutineScope.isActive) {
                delay(TRAFFIC_CHECK_INTERVAL)
            }
        }
    }

    private fun stopMonitor() {
        reportMonitorJob.let {
            LogInstrumentation.d(TAG, "stopMonitor: job is ${if (it?.isActive == true) "active" else "not active"}")
        }
        reportMonitorJob?.cancel()
    }

    private suspend fun loadTrafficReport() {
        LogInstrumentation.d(TAG, "loadTrafficReport")
        // A successful result sets the link and date, then loads the duration on the IO
        // dispatcher, in the owner's scope if there is one, otherwise in the application scope.
        // Any failure clears all three report values together.
        wtopService.getTrafficFileLocation(System.currentTimeMillis()).also { result ->
            if (result is NetworkResponse.Success) {
                result.data.let { rep ->
                    _reportLastLink.update { rep.audioLink }
                    _reportLastUpdate.update { rep.audioDate }

                    val scope = activityLifecycleOwner?.lifecycleScope ?: applicationScope
                    scope.launch(Dispatchers.IO) {
                        loadReportDuration(rep.audioLink)
                    }
                }
            } else {
                LogInstrumentation.w(TAG, "Error getting traffic file location: $result")
                _reportLastUpdate.update { null }
                _reportLastLink.update { null }
                _reportLastDuration.update { null }
            }
        }
    }

    /**
     * The nocache query parameter makes each request URL distinct, and the configured User-Agent
     * is sent as a header. Any exception leaves the duration null. Otherwise the metadata string,
     * such as "95000", is parsed and formatted, and a value of "0" also gives null.
     */
    private fun loadReportDuration(link: String) {
        (try {
            MediaMetadataRetriever().use { mmr ->
                mmr.setDataSource(
                    "$link?nocache=${System.currentTimeMillis()}",
                    mapOf("User-Agent" to userAgent)
                )
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).also {
                    LogInstrumentation.d(TAG, "loadReportDuration: $link - $it")
                }
            }
        } catch (e: Exception) {
            LogInstrumentation.w(TAG, "Error getting report duration", e)
            null
        })?.formatTime().also { _reportLastDuration.update { _ -> it } }
    }

    companion object {
        private const val TAG = "TrafficRepo"

        /**
         * Five minutes in milliseconds (300000), added to the Long timestamp in the staleness
         * check.
         */
        private const val TRAFFIC_MAX_AGE = 5 * 60_000
        /**
         * One minute between report polls.
         */
        private const val TRAFFIC_CHECK_INTERVAL = 60_000L

        private fun String.formatTime(): String? {
            return toLong().let {
                if (it != 0L) it.formatTime() else null
            }
        }

        /**
         * Produces an abbreviated month, the day, the year, then 12-hour time with AM/PM.
         * Locale.US keeps month names and the AM/PM marker in English on any device. A new
         * formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe, across
         * threads.
         */
        fun toReportUpdateFormat(date: Date): String {
            val format = SimpleDateFormat(REPORT_UPDATE_FORMAT, Locale.US)
            return format.format(date)
        }

        private const val REPORT_UPDATE_FORMAT = "MMM d, yyyy 'at' h:mm a"
    }
}
