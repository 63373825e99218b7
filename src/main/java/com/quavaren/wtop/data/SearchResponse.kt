/*
 * Top-level search reply whose results and isComplete read through to the nested records and
 * paging info.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    val info: SearchInfo,
    val records: SearchRecords
) {
    val results get() = records.records

    /**
     * Also true past the end, for example current page 4 of 3.
     */
    val isComplete get() = info.page.currentPage >= info.page.totalPages
}
