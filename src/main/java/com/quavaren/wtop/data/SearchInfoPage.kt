/*
 * Holds paging metadata for a search query, read by Moshi with snake_case JSON keys mapped to
 * camelCase properties.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchInfoPage(
    val query: String,
    @Json(name = "current_page") val currentPage: Int,
    @Json(name = "num_page") val totalPages: Int,
    @Json(name = "per_page") val perPage: Int,
    @Json(name = "total_result_count") val totalResults: Int
)
