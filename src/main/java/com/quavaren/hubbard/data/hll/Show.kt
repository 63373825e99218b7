/*
 * Holds one show or event read from JSON, plus values derived from it: a display description,
 * whether its type counts as a show, and start and end instants parsed lazily from the UTC
 * strings. These instants back the clock-time strings used for display.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class Show(
    val id: Int,
    val name: String,
    val photo: String?,
    @Json(name = "additional_info") val additionalInfo: String?,
    val content: String?,
    @Json(name = "start_date") val startDateLocal: String,
    @Json(name = "start_date_utc") val startDateString: String,
    @Json(name = "end_date_utc") val endDateString: String,
    val type: String
) {
    /**
     * Falls back to content when additionalInfo is null or empty; for example, additionalInfo ""
     * with content "Live set" gives "Live set".
     */
    @Transient val description = if (additionalInfo.isNullOrEmpty()) content else additionalInfo
    @Transient val isShow = type == TYPE_SHOW || type == TYPE_SPECIAL_EVENT

    /**
     * Parsed once, on first access, as UTC. An unparseable string yields null instead of throwing,
     * and the time formatters below then return null.
     */
    val startDate: Date? by lazy {
        try {
            val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(startDateString)
        } catch (_: ParseException) {
            null
        }
    }
    val endDate: Date? by lazy {
        try {
            val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(endDateString)
        } catch (_: ParseException) {
            null
        }
    }

    /**
     * Formats in the device's zone and locale, lowercases, then drops ":00", so 3:00PM becomes
     * "3pm" while 3:30PM becomes "3:30pm".
     */
    fun getShortEndTime() = endDate?.let {
        SimpleDateFormat("h:mma", Locale.getDefault()).format(it)?.lowercase(Locale.getDefault())?.replace(":00", "")
    }

    /**
     * Returns null unless both dates parsed. Unlike getShortEndTime it keeps ":00", giving for
     * example "3:00pm - 5:30pm".
     */
    fun getFullTime() = startDate?.let { start ->
        endDate?.let { end ->
            val format = SimpleDateFormat("h:mma", Locale.getDefault())
            "${format.format(start)} - ${format.format(end)}".lowercase(Locale.getDefault())
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val TYPE_SHOW = "show"
        private const val TYPE_SPECIAL_EVENT = "special-event"
    }
}
