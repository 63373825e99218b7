/*
 * Each successful ping is fanned out: the whole response goes to pingResponse, any stats go to
 * listeningStatsUpdate, and any notification list replaces the private copy. publish() then
 * exposes a page of that copy. reloadNotifications resets the page and reports the outcome through
 * status. loadMoreNotifications only widens the page. The mark functions send notification ids to
 * the server and, once accepted, rewrite the local copies and publish again.
 */
package com.quavaren.hubbard.repository

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The HLL pings and what they bring back: the rewards' change time and the listening stats (handed
 * on through the shared flows) and the device's notifications, listed a page at a time.
 */
@Singleton
class NotificationRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val hllService: HllService,
    userRepository: UserRepository,
    @Named("pingResponse") private val pingResponse: MutableStateFlow<PingResponse?>,
    @Named("listeningStatsUpdate") private val listeningStatsUpdate: MutableStateFlow<ListeningStats?>,
) {
    /**
     * The device id is sent with each push-click report in markPushNotificationClicked.
     */
    @SuppressLint("HardwareIds")
    private val udid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * Set only by reloadNotifications, so plain sendPing calls never show Loading.
     */
    private val _status = MutableStateFlow<Status>(Status.Success)
    val status: StateFlow<Status> = _status.asStateFlow()

    /** Every notification of the last ping; [notifications] shows the first [shownCount]. */
    private var allNotifications: List<Notification> = emptyList()
    /**
     * Grows by PAGE_SIZE per loadMoreNotifications; after two calls it is 60, and
     * reloadNotifications sets it back to 20.
     */
    private var shownCount = PAGE_SIZE

    private val _notifications = MutableStateFlow<List<Notification>>(emptyList())
    val notifications: StateFlow<List<Notification>> = _notifications.asStateFlow()

    private val _isLoadMoreAvailable = MutableStateFlow(false)
    val isLoadMoreAvailable: StateFlow<Boolean> = _isLoadMoreAvailable.asStateFlow()

    /** The listening ping while audio plays, the app ping otherwise. */
    suspend fun sendPing(isListening: Boolean): NetworkResponse<PingResponse> {
        val response = if (isListening) hllService.listeningPing() else hllService.nonListeningPing()
        LogInstrumentation.d(TAG, "sendPing($isListening): $response")
        if (response is NetworkResponse.Success) {
            pingResponse.value = response.data
            response.data.stats?.let { listeningStatsUpdate.value = it }
            // A ping without stats or notifications keeps the previous values rather than clearing
            // them.
            response.data.notifications?.let { allNotifications = it }
            // Runs even when the ping had no notifications, so a page size just reset by
            // reloadNotifications takes effect.
            publish()
        }
        return response
    }

    suspend fun reloadNotifications() {
        _status.value = Status.Loading
        // Reset before the ping so the reloaded list opens at its first page.
        shownCount = PAGE_SIZE
        // A NetworkError or UnknownError becomes an Error with no message.
        _status.value = when (val response = sendPing(false)) {
            is NetworkResponse.Success -> Status.Success
            is NetworkResponse.ApiError -> Status.Error(response.message)
            else -> Status.Error()
        }
    }

    suspend fun loadMoreNotifications() {
        // Nothing is fetched; the page only widens over the already loaded list.
        shownCount += PAGE_SIZE
        publish()
    }

    /**
     * Notifications already seen are left out; if every one is seen, mark sends nothing.
     */
    suspend fun markSeen(notifications: List<Notification>) =
        mark(notifications.filterNot { it.isSeen }, HllService::markNotificationsSeen) { it.copy(seenString = now()) }

    suspend fun markViewed(notification: Notification) =
        mark(listOf(notification).filterNot { it.isViewed }, HllService::markNotificationsViewed) { it.copy(viewedString = now()) }

    /**
     * Sent even when the notification was clicked before.
     */
    suspend fun markClicked(notification: Notification) =
        mark(listOf(notification), HllService::markNotificationsClicked) { it.copy(clickedString = now()) }

    /**
     * Covers every loaded notification, not only the shown page.
     */
    suspend fun markAllAsRead() =
        mark(allNotifications.filterNot { it.isViewed }, HllService::markNotificationsViewed) { it.copy(viewedString = now()) }

    suspend fun markPushNotificationClicked(type: String, typeId: String) {
        val response = hllService.markPushNotificationClicked(HllService.MarkPushNotificationClickedRequest(udid, type, typeId))
        LogInstrumentation.d(TAG, "markPushNotificationClicked($type, $typeId): $response")
    }

    /** Sends the ids to the server and, once it took them, marks the same notifications here. */
    private suspend fun mark(
        notifications: List<Notification>,
        call: suspend HllService.(HllService.NotificationParameters) -> NetworkResponse<*>,
        marked: (Notification) -> Notification,
    ) {
        // Ids that are not integers are dropped from the request; with none left, no call is made.
        val ids = notifications.mapNotNull { it.id.toIntOrNull() }
        if (ids.isEmpty()) return
        val response = hllService.call(HllService.NotificationParameters(ids))
        LogInstrumentation.d(TAG, "mark $ids: $response")
        // An UnknownError with an empty body counts as accepted, because these calls may answer
        // without a body.
        if (response is NetworkResponse.Success || (response as? NetworkResponse.UnknownError)?.isEmptyBody == true) {
            val markedIds = notifications.map { it.id }.toSet()
            // Matches by id string and keeps the list order, so paging is unchanged.
            allNotifications = allNotifications.map { if (it.id in markedIds) marked(it) else it }
            publish()
        }
    }

    private fun publish() {
        // take clamps to the list size: with 45 loaded and shownCount 60, all 45 are shown and
        // load more turns false.
        _notifications.update { allNotifications.take(shownCount) }
        _isLoadMoreAvailable.value = allNotifications.size > shownCount
    }

    /**
     * A new formatter on each call, in the device's time zone with a numeric offset such as +0000.
     */
    private fun now(): String = SimpleDateFormat(DATE_FORMAT, Locale.US).format(Date())

    companion object {
        private const val TAG = "NotificationRepo"
        private const val PAGE_SIZE = 20
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
