/*
 * Search results passed on with an optional total count and a completion flag; NO_SEARCH means no
 * records and complete.
 */
package com.quavaren.wtop.data

data class SearchResultWrapper(
    val totalResults: Int?,
    val records: List<SearchRecord>,
    val isComplete: Boolean
) {
    companion object {
        val NO_SEARCH = SearchResultWrapper(null, emptyList(), true)
    }
}
