/*
 * Wraps the decoded alert feed. The alertTypes map names the type string that counts as a live
 * event, and removeHandledAlerts returns a copy without the alerts that have already been handled.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertList(
    @Json(name = "alert_types") val alertTypes: Map<String, String>,
    val alerts: List<Alert> = emptyList(),
) {
    val liveEventKey by lazy {
        // A missing or empty "live" entry falls back to the default type name.
        alertTypes[LIVE_EVENT_KEY].takeUnless { it.isNullOrEmpty() } ?: LIVE_EVENT_DEFAULT_TYPE
    }

    fun isLiveEvent(alert: Alert) = liveEventKey == alert.type

    fun removeHandledAlerts(handledAlerts: List<HandledAlert>) = copy(alerts = alerts.filter { a ->
        handledAlerts.none {
            // An alert with a postId matches on postId alone; without one, the handled entry must
            // also lack a postId and match text and url.
            a.postId?.let { pId -> pId == it.postId }
                ?: (a.postId == it.postId && a.text == it.content && a.url == it.url)
        }
    })

    companion object {
        val EMPTY = AlertList(alertTypes = mapOf(LIVE_EVENT_KEY to LIVE_EVENT_DEFAULT_TYPE))
        private const val LIVE_EVENT_KEY = "live"
        private const val LIVE_EVENT_DEFAULT_TYPE = "Live Event"
    }
}
