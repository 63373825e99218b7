/*
 * Offers two optional image size variants, medium_large and large, either of which may be null.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaSizes(
    @Json(name = "medium_large") val mediumLarge: MediaSize?,
    val large: MediaSize?
)
