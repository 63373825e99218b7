package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.repository.PodcastDatabase
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Records which podcast episodes were listened to, from where to where, and sends the records to
 * the HLL API for the signed-in listener; the listening stats it answers with update the user's.
 * Records wait in the podcast database until they are sent.
 */
@Singleton
class PodcastListenRepository @Inject constructor(
    podcastDatabase: PodcastDatabase,
    private val hllService: HllService,
    private val userRepository: UserRepository,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
    @Named("listeningStatsUpdate") private val listeningStatsUpdate: MutableStateFlow<ListeningStats?>,
) {
    private val dao = podcastDatabase.listenRecordDao()
    private val mutex = Mutex()
    private var current: PodcastListenRecord? = null

    /**
     * Starts a record for an episode that plays from [positionSeconds].
     */
    fun startListen(podcastId: Int, episodeId: Int, isStreaming: Boolean, positionSeconds: Int) {
        val record = PodcastListenRecord(podcastId, episodeId, isStreaming, positionSeconds)
        current = record
        applicationScope.launch { mutex.withLock { dao.insertRecord(record) } }
    }

    /**
     * Moves the open record's end to [positionSeconds].
     */
    fun updateListen(positionSeconds: Int) {
        val record = current?.copy(endSeconds = positionSeconds, endDateString = PodcastListenRecord.now()) ?: return
        current = record
        applicationScope.launch { mutex.withLock { dao.updateRecord(record) } }
    }

    /**
     * Closes the open record at [positionSeconds] and sends what is stored.
     */
    fun endListen(positionSeconds: Int) {
        updateListen(positionSeconds)
        current = null
        sendRecords()
    }

    fun sendRecords() {
        applicationScope.launch {
            mutex.withLock {
                if (userRepository.userState.value.data == null) return@withLock
                val open = current
                // The record still being listened to is sent once it is closed.
                val records = dao.getAll().filter { record ->
                    record.endDateString != null && (open == null || record.podcastId != open.podcastId ||
                        record.episodeId != open.episodeId || record.startDateString != open.startDateString)
                }
                if (records.isEmpty()) return@withLock
                when (val response = hllService.sendPodcastListens(HllService.PodcastListenParameters(records))) {
                    is NetworkResponse.Success -> {
                        dao.deleteRecords(records)
                        listeningStatsUpdate.value = response.data
                    }
                    else -> LogInstrumentation.d("PodcastListenRepository", "sendRecords: $response")
                }
            }
        }
    }
}
