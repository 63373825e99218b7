/*
 * Wraps a SearchInfoPage under the JSON key page, decoded by Moshi's generated adapter.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchInfo(val page: SearchInfoPage)
