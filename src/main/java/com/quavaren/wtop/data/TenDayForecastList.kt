/*
 * Holds parallel per-day lists from a forecast reply and turns them into DayForecast rows by
 * index. The lists are expected to line up day by day.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenDayForecastList(
    val dayOfWeek: List<String?>,
    @Json(name = "calendarDayTemperatureMax") val high: List<Int?>,
    @Json(name = "calendarDayTemperatureMin") val low: List<Int?>,
    @Json(name = "narrative") val description: List<String?>,
    @Json(name = "daypart") val dayPart: List<DayPartData>
) {
    /**
     * The row count comes from dayOfWeek alone, so a shorter high, low or description list makes
     * get and toList throw IndexOutOfBoundsException.
     */
    val size: Int = dayOfWeek.size

    /**
     * Computed once at construction, and null when the list is empty.
     */
    val firstDayHigh: Int? = high.firstOrNull()
    val firstDayLow: Int? = low.firstOrNull()

    operator fun get(index: Int): DayForecast {
        return DayForecast(
            dayOfWeek[index],
            dayPart.takeIf { it.isNotEmpty() }?.get(0)?.iconCodeForDayIndex(index),
            high[index],
            low[index],
            description[index]
        )
    }

    fun toList(): List<DayForecast> {
        return dayOfWeek.mapIndexed { index, day ->
            DayForecast(
                day,
                dayPart.takeIf { it.isNotEmpty() }?.get(0)?.iconCodeForDayIndex(index),
                high[index],
                low[index],
                description[index]
            )
        }
    }
}
