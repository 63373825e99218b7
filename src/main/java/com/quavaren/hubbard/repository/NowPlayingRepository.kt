package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

/**
 * What is on air: the station's shows (now and coming up) and the songs last played on the station
 * or on one of its additional streams, from the HLL API. Loaded when first watched and refreshed
 * every [REFRESH_INTERVAL] while online.
 */
@Singleton
class NowPlayingRepository @Inject constructor(
    private val hllService: HllService,
    private val moshi: Moshi,
    private val appConfigRepository: AppConfigRepository,
    private val connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
) {
    private val shows = MutableStateFlow<List<Show>?>(null)

    /**
     * Songs by stream; the key null is the station itself.
     */
    private val songs = mutableMapOf<String?, MutableStateFlow<List<TimelineSong>?>>()
    private var refreshJob: Job? = null

    /**
     * This station's timeline lists shows (talk and news), not songs.
     */
    fun isShowMode(): Boolean = true

    /**
     * The show on air first, then the ones coming up (the shows that end after now).
     */
    val timelineShows: Flow<List<Show>> = shows.onSubscription { startRefreshing() }.filterNotNull()

    val lastTimelineShow: Flow<Show?> = timelineShows.map { it.firstOrNull() }

    /**
     * The station's songs, newest (the one playing) first.
     */
    val timelineSongs: Flow<List<TimelineSong>> get() = getTimelineSongs(null)

    val timelineSong: Flow<TimelineSong> get() = getLastTimelineSong(null)

    fun getTimelineSongs(streamId: String?): Flow<List<TimelineSong>> =
        songsFor(streamId).onSubscription { startRefreshing() }.filterNotNull()

    fun getLastTimelineSong(streamId: String?): Flow<TimelineSong> =
        getTimelineSongs(streamId).map { it.firstOrNull() }.filterNotNull()

    fun loadTimelineShows() {
        applicationScope.launch { refreshShows() }
    }

    fun loadTimelineSongs() {
        applicationScope.launch { songs.keys.toList().forEach { refreshSongs(it) } }
    }

    /**
     * The shows after [show].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadMoreShows(show: Show): NetworkResponse<List<Show>> {
        val response = hllService.getMoreShows(HllService.GetMoreShowsRequest(since = show.endDateString))
        // Every other kind of response carries no data, so only a success needs mapping.
        return if (response is NetworkResponse.Success) NetworkResponse.Success(response.data.response)
        else response as NetworkResponse<List<Show>>
    }

    /**
     * The songs played before [song] on the stream.
     */
    suspend fun loadMoreSongs(song: TimelineSong, streamId: String?): NetworkResponse<List<TimelineSong>> {
        val offset = (songsFor(streamId).value?.indexOfFirst { it.id == song.id } ?: -1) + 1
        return hllService.getTimelineSongs(HllService.MoreSongsParameters(offset), streamId)
    }

    private fun songsFor(streamId: String?) = songs.getOrPut(streamId) { MutableStateFlow(null) }

    private fun startRefreshing() {
        if (refreshJob?.isActive == true) return
        refreshJob = applicationScope.launch {
            while (true) {
                if (connectivityManager.isNetworkConnected()) {
                    refreshShows()
                    songs.keys.toList().forEach { refreshSongs(it) }
                }
                delay(REFRESH_INTERVAL)
            }
        }
    }

    private suspend fun refreshShows() {
        val now = SimpleDateFormat(DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        when (val response = hllService.getMoreShows(HllService.GetMoreShowsRequest(since = now))) {
            is NetworkResponse.Success -> shows.value = response.data.response
            else -> LogInstrumentation.d(TAG, "refreshShows: $response")
        }
    }

    private suspend fun refreshSongs(streamId: String?) {
        when (val response = hllService.getTimelineSongs(HllService.MoreSongsParameters(0), streamId)) {
            is NetworkResponse.Success -> songsFor(streamId).value = response.data
            else -> LogInstrumentation.d(TAG, "refreshSongs($streamId): $response")
        }
    }

    companion object {
        private const val TAG = "NowPlayingRepository"
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val REFRESH_INTERVAL = 60 * 1000L
    }
}
