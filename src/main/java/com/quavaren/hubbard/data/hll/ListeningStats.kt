package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Hours listened today, this week, this month and in all, with the listener's rankings ("" when
 * unranked).
 */
@JsonClass(generateAdapter = true)
data class ListeningStats(
    @Json(name = "listenedToday") val today: Int,
    @Json(name = "listenedWeek") val week: Int,
    @Json(name = "listenedMonth") val month: Int,
    @Json(name = "listenedAll") val all: Int,
    @Json(name = "rankingAllTime") val rankAll: String = "",
    @Json(name = "rankingThisWeek") val rankWeek: String = "",
) {
    /**
     * The counts of a newer report, keeping the rankings this one has where the report has none.
     */
    fun updateFrom(other: ListeningStats): ListeningStats = other.copy(
        rankAll = other.rankAll.ifEmpty { rankAll },
        rankWeek = other.rankWeek.ifEmpty { rankWeek },
    )
}
