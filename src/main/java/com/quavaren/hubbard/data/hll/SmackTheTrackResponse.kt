package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The answer to a smack-the-track entry: the ids of the rewards it won. */
@JsonClass(generateAdapter = true)
data class SmackTheTrackResponse(@Json(name = "rewards_achieved") val rewardsAchieved: List<Int>)
