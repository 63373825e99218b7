/*
 * Gallery image with caption, description, an optional url and required sizes.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostGalleryImage(
    val caption: String,
    val description: String,
    val url: String?,
    val sizes: PostGallerySizes
)
