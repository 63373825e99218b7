/*
 * Holds a media item read from JSON and derives display values from it, preferring sized
 * renditions and nested metadata.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.api.RenderedString
import com.quavaren.wtop.widget.nullIfEmpty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostMedia(
    val id: String,
    @Json(name = "image_credit") val imageCreditInternal: String?,
    @Json(name = "source_url") val sourceUrl: String?,
    @Json(name = "media_details") val mediaDetails: MediaDetails,
    @Json(name = "caption") val renderedCaption: RenderedString?
) {
    /**
     * Prefers mediumLarge, then large, then the top-level source_url.
     */
    val url: String?
        get() = mediaDetails.sizes.let { it.mediumLarge?.sourceUrl ?: it.large?.sourceUrl } ?: sourceUrl

    /**
     * Uses the metadata credit when the top-level credit yields null through nullIfEmpty.
     */
    val imageCredit: String?
        get() = imageCreditInternal.nullIfEmpty() ?: mediaDetails.imageMeta.credit.nullIfEmpty()

    val caption: String?
        get() = renderedCaption?.toString()?.nullIfEmpty()
}
