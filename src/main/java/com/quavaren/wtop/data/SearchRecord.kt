/*
 * Holds one Moshi-decoded search result and lazily converts its raw publish_date string into a
 * Date, yielding null when parsing fails.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SearchRecord(
    val id: String?,
    @Json(name = "publish_date") val publishDate: String,
    @UnsafeHubbardType val image: String?,
    val url: String,
    val title: String,
    @Json(name = "primary_category") val primaryCategory: String?
) {
    /**
     * Parsed once on first access; later reads reuse the cached result, including null.
     */
    val date: Date? by lazy {
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(publishDate)
        } catch (e: ParseException) {
            LogInstrumentation.d("SEARCH", "Failed to parse date: $publishDate", e)
            null
        }
    }

    companion object {
        /**
         * Matches values like 2020-05-01T12:30:00Z; the trailing X reads the zone offset.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssX"
    }
}
