/*
 * Holds an optional url string and an optional nested ConnatixImageSizes.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnatixThumbnail(
    val url: String?,
    val sizes: ConnatixImageSizes?
)
