/*
 * Pairs a media item's size variants with its image metadata; both are required.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaDetails(
    val sizes: MediaSizes,
    @Json(name = "image_meta") val imageMeta: MediaImageMeta,
)
