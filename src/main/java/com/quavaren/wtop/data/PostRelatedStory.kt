/*
 * Holds one related story read from JSON and exposes it as a SavableStory, mapping title to
 * cleanTitle and url to link, with id and image annotated UnsafeHubbardType.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.quavaren.hubbard.data.hll.SavableStory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostRelatedStory(
    @UnsafeHubbardType override val id: Int?,
    val url: String,
    val title: String,
    @UnsafeHubbardType override val image: String?,
    @Json(name = "primary_category")
    val primaryCategory: String?
) : SavableStory {
    override val cleanTitle get() = title
    override val link get() = url
}
