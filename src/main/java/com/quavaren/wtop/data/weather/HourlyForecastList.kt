/*
 * Parses parallel per-hour JSON arrays and joins them by position into Hour objects for display.
 */
package com.quavaren.wtop.data.weather

import com.quavaren.wtop.data.Hour
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HourlyForecastList(
    val iconCode: List<Int?>,
    @Json(name = "precipChance") val precipitationChance: List<Int?>,
    val temperature: List<Int?>,
    @Json(name = "validTimeUtc") val timestamp: List<Long?>,
    @Json(name = "wxPhraseLong") val description: List<String?>
) {
    /**
     * The length of iconCode drives the loop, so each other list must be at least that long or
     * indexing throws. Timestamps are multiplied by 1000, from seconds to milliseconds, and a
     * missing one becomes 0. Every hour is built before take trims the result.
     */
    fun toHourList(howMany: Int): List<Hour> =
        iconCode
            .mapIndexed { index, iconCode ->
                Hour.create(
                    temperature[index]?.toString() ?: "-",
                    toIconCodeString(iconCode),
                    precipitationChance[index]?.toString() ?: "",
                    description[index] ?: "",
                    timestamp[index]?.times(1000) ?: 0L
                )
            }.take(howMany)
}
