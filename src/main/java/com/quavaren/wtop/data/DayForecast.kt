/*
 * Forecast entry for one day. It always reports isLowTemperature as true, and its heading is
 * dayOfWeek cut to three characters, e.g. "Tuesday" becomes "Tue".
 */
package com.quavaren.wtop.data

data class DayForecast(
    val dayOfWeek: String?,
    override val iconCode: Int?,
    override val high: Int?,
    override val low: Int?,
    override val description: String?
) : ForecastItem {
    override val isLowTemperature: Boolean
        get() = true

    override val heading: String?
        get() = dayOfWeek?.take(3)
}
