/*
 * Parent reference holding only an id, stored in JSON as term_id.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCategoryParent(
    @Json(name = "term_id")
    val id: Int
)
