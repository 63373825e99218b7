/*
 * Holds a url, a title and a featured LayoutPostArticle, all non-null, for Moshi JSON conversion.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LayoutCategoryArticle(
    val url: String,
    val title: String,
    val featured: LayoutPostArticle
)
