/*
 * Stores hourly forecasts as five parallel lists, where the same index in each list describes one
 * hour; get and toList zip those lists back into HourlyForecast values.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HourlyForecastList(
        val iconCode: List<Int?>,
        @Json(name = "precipChance")
        val precipitationChance: List<Int?>,
        val temperature: List<Int?>,
        @Json(name = "validTimeUtc")
        val timestamp: List<Long>,
        @Json(name = "wxPhraseLong")
        val description: List<String>
) {

    /**
     * The count comes from iconCode alone, so get and toList throw IndexOutOfBoundsException if
     * any other list is shorter.
     */
    val size = iconCode.size

    operator fun get(index: Int): HourlyForecast = HourlyForecast(iconCode[index], precipitationChance[index], temperature[index], timestamp[index], description[index])

    fun toList(): List<HourlyForecast> = iconCode.mapIndexed { index, _ -> HourlyForecast(iconCode[index], precipitationChance[index], temperature[index], timestamp[index], description[index]) }

}
