package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The parts behind the feedback screen: the polls and the feedback form. */
@JsonClass(generateAdapter = true)
data class FeedbackParts(
    val polls: PollList?,
    @Json(name = "form_data") val formData: FormData,
)

@JsonClass(generateAdapter = true)
data class PollList(
    @Json(name = "live_polls") val livePolls: List<Poll>?,
    @Json(name = "archived_polls") val archivedPolls: List<Poll>?,
)
