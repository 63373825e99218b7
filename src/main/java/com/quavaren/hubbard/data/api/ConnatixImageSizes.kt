/*
 * Holds two optional strings, read from the JSON keys medium_large and large.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnatixImageSizes(
    @Json(name = "medium_large")
    val mediumLarge: String?,
    val large: String?
)
