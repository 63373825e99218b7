package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The answer to a feedback form submission. */
@JsonClass(generateAdapter = true)
data class FeedbackResponse(
    @Json(name = "is_valid") val isValid: Boolean,
)
