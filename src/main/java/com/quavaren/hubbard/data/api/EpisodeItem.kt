/*
 * Holds one episode decoded from JSON and passed as a Parcelable. podcastId and duration are
 * derived at construction from the optional meta box, while date is parsed on first read and
 * cached. None of these derived values travel in the parcel.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
@Parcelize
data class EpisodeItem(
    val id: Int,
    @Json(name = "date_gmt") val gmtDate: String,
    val link: String,
    val title: RenderedString,
    val content: RenderedString,
    @Json(name = "meta_box") val metaBox: EpisodeMetaBox? = null,
    val meta: EpisodeMeta,
) : Parcelable {

    /**
     * ID of the podcast to which this episode belongs
     */
    @IgnoredOnParcel
    @Transient
    val podcastId = try {
        // Only the first listed podcast is used; a non-numeric entry such as "abc" yields null.
        metaBox?.podcasts?.firstOrNull()?.toInt()
    } catch (e: NumberFormatException) {
        null
    }

    /**
     * Duration of the episode in milliseconds, if available
     */
    @IgnoredOnParcel
    @Transient
    val duration = try {
        // Converts seconds to milliseconds, so "90" becomes 90000.
        metaBox?.duration?.let { it.toLong() * 1000 }
    } catch (e: NumberFormatException) {
        null
    }

    /**
     * Episode date parsed from the GMT date string; the current time if it can't be parsed
     */
    val date: Date
        get() = _date ?: run {
            val format = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                // The GMT string carries no zone, so it is read as UTC.
                timeZone = TimeZone.getTimeZone("UTC")
            }

            val parsed = try {
                format.parse(gmtDate)
            } catch (e: ParseException) {
                Date()
            }
            // Caches the result, including the fallback current time, so later reads return the
            // same Date.
            parsed.also { _date = it }
        }

    @IgnoredOnParcel
    @Transient
    private var _date: Date? = null

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
