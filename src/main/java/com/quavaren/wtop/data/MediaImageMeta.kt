/*
 * Image metadata holding only an optional credit string, which may be null.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaImageMeta(
    val credit: String?,
)
