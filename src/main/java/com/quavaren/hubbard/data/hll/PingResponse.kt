package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to a listening ping: when the rewards last changed (epoch milliseconds, so a newer
 * change makes RewardRepository reload them), the listener's updated stats, if signed in, and the
 * device's notifications, newest first (NotificationRepository).
 */
@JsonClass(generateAdapter = true)
data class PingResponse(
    @Json(name = "rewards_last_updated") val rewardsLastUpdated: Long,
    val stats: ListeningStats?,
    val notifications: List<Notification>? = null,
)
