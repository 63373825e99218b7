/*
 * Holds one alert as read from JSON and passed between Android components as a Parcelable, with
 * the derived values computed lazily on first access and left out of the parcel. Both date strings
 * are parsed as US Eastern time. The day number, month and time strings all come from the parsed
 * start date, so a missing, empty or unparseable start string makes all three null. toHandledAlert
 * copies the identifying fields together with the time of the call.
 */
package com.quavaren.wtop.data

import android.os.Parcelable
import androidx.core.text.HtmlCompat
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Parcelize
@JsonClass(generateAdapter = true)
data class Alert(
    val type: String,
    val text: String,
    val url: String?,
    @UnsafeHubbardType @Json(name = "post_id") val postId: Int?,
    @Json(name = "begin_date") val startDateString: String?,
    @Json(name = "end_date") val endDateString: String?
) : Parcelable {
    @IgnoredOnParcel
    val cleanText by lazy {
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
    }
    @IgnoredOnParcel
    val startDate by lazy {
        // Null or empty input gives null without parsing, and text not matching DATE_FORMAT raises
        // ParseException, which is caught and also gives null.
        if (!startDateString.isNullOrEmpty()) {
            try {
                SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                    // Fixing the zone makes a value like "08:30:00" mean 08:30 Eastern whatever
                    // the device's zone is.
                    timeZone = TimeZone.getTimeZone("US/Eastern")
                }.parse(startDateString)
            } catch (e: ParseException) {
                null
            }
        } else {
            null
        }
    }
    @IgnoredOnParcel
    val endDate by lazy {
        if (!endDateString.isNullOrEmpty()) {
            try {
                SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("US/Eastern")
                }.parse(endDateString)
            } catch (e: ParseException) {
                null
            }
        } else {
            null
        }
    }
    @IgnoredOnParcel
    val startDayNumber by lazy {
        startDate?.let {
            // These formatters set no zone, so they use the device default: a start of 23:30
            // Eastern shows the next day's number on a device in a zone several hours ahead.
            SimpleDateFormat(DATE_DAY_NUMBER, Locale.US).format(it)
        }
    }
    @IgnoredOnParcel
    val startMonth by lazy {
        startDate?.let {
            SimpleDateFormat(DATE_MONTH, Locale.US).format(it)
        }
    }
    @IgnoredOnParcel
    val startTime by lazy {
        startDate?.let {
            SimpleDateFormat(DATE_TIME, Locale.US).format(it)
        }
    }

    /**
     * The timestamp is taken at call time, not from the alert's dates.
     */
    fun toHandledAlert() = HandledAlert(postId, text, url, System.currentTimeMillis())

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val DATE_DAY_NUMBER = "d"
        private const val DATE_MONTH = "MMM"
        // Produces output such as "3:05 PM".
        private const val DATE_TIME = "h:mm a"
    }
}
