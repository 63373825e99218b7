/*
 * Holds the optional medium_large and large image URLs that PostGalleryItem chooses between.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostGallerySizes(@Json(name = "medium_large") val mediumLarge: String?,
                            val large: String?)
