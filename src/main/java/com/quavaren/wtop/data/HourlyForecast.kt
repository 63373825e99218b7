/*
 * Adapts one hourly forecast entry to ForecastItem, turning its seconds timestamp into an hour
 * heading.
 */
package com.quavaren.wtop.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class HourlyForecast(
    override val iconCode: Int?,
    val precipitationChance: Int?,
    val temperature: Int?,
    val timestamp: Long?,
    override val description: String?
) : ForecastItem {
    /**
     * The heading is computed once, on first access, and a null timestamp gives a null heading.
     * The timestamp is in seconds, so 3600 becomes 3600000 ms. The "ha" pattern then gives the
     * hour and AM/PM marker, such as 3PM.
     */
    override val heading by lazy {
        timestamp?.let { SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(it * 1000)) }
    }

    override val high get() = temperature

    override val low get() = precipitationChance

    override val isLowTemperature: Boolean = false

    companion object {
        private const val DATE_FORMAT = "ha"
    }
}
