/*
 * Holds one traffic incident decoded from JSON. On first access it derives crash and work-zone
 * flags from the description, and a short clock time from the timestamp read as New York time.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class LayoutTrafficIncident(
    @Json(name = "date_time_washington_dc") val dateTimeString: String,
    val area: String,
    val description: String
) {
    /**
     * The match ignores case and looks for a substring, so "Multi-vehicle Crash" counts.
     */
    val isCrash: Boolean by lazy {
        description.contains("crash", ignoreCase = true)
    }

    val isWorkZone: Boolean by lazy {
        description.contains("work zone", ignoreCase = true)
    }

    /**
     * Parses with the New York zone but formats with the device's default zone and locale. For
     * example, 17:05:00 prints as "05:05 PM" on a device set to Eastern time.
     */
    val time: String by lazy {
        try {
            val parseFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
            parseFormat.timeZone = TimeZone.getTimeZone("America/New_York")
            val parsedDate = parseFormat.parse(dateTimeString) ?: Date()
            val outputFormat = SimpleDateFormat(TIME_FORMAT, Locale.getDefault())
            outputFormat.format(parsedDate)
        } catch (e: ParseException) {
            // Fall back to the raw time part after the first space, or the whole string
            val split = dateTimeString.split(" ", limit = 2)
            split.getOrElse(1) { dateTimeString }
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val TIME_FORMAT = "hh:mm a"
    }
}
