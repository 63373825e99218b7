/*
 * Describes one image size variant by its required source URL.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaSize(
    @Json(name = "source_url") val sourceUrl: String,
)
