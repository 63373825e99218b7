/*
 * Maps a ten-day forecast payload of parallel per-field lists into one Day per dayOfWeek entry,
 * and exposes the first day's high and low as display strings.
 */
package com.quavaren.wtop.data.weather

import com.quavaren.wtop.data.Day
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenDayForecastList(val dayOfWeek : List<String?>,
                              @Json(name = "calendarDayTemperatureMax") val high: List<Int?>,
                              @Json(name = "calendarDayTemperatureMin") val low: List<Int?>,
                              @Json(name = "narrative") val description: List<String?>,
                              @Json(name = "daypart") val dayPart: List<DayPartData>) {

    @Transient
    val firstDayHigh = high.getOrNull(0)?.toString() ?: "-"

    @Transient
    val firstDayLow = low.getOrNull(0)?.toString() ?: "-"

    fun toDayList(): List<Day> {
        // Each dayOfWeek entry yields one Day; icons come only from the first daypart entry,
        // indexed by day, and without daypart data every day gets "na".
        return dayOfWeek.mapIndexed { index, dayOfWeek ->
            val icon = if (dayPart.isNotEmpty()) {
                dayPart[0].iconCodeForDayIndex(index).toIconCodeString()
            } else {
                "na"
            }

            val high = high[index]?.toString() ?: "-"
            val low = low[index]?.toString() ?: "-"
            val description = description[index] ?: ""

            Day.create(dayOfWeek ?: "", icon, high, low, description)
        }
    }
}
