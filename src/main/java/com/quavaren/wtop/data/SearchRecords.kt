/*
 * Wraps the list of search records, read from the JSON key "page".
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRecords(
    @Json(name = "page") val records: List<SearchRecord>
)
