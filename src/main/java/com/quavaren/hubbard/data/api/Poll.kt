package com.quavaren.hubbard.data.api

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A poll: one form field to vote on, open from its start to its end date; its results show from
 * its results date on. Dates are UTC "yyyy-MM-dd HH:mm:ss"; a missing or unreadable one is null.
 */
@JsonClass(generateAdapter = true)
data class Poll(
    val id: Int,
    val field: FormField?,
    @Json(name = "start_date") val startDateString: String?,
    @Json(name = "end_date") val endDateString: String?,
    @Json(name = "results_date") val resultsDateString: String?,
) {
    val startDate: Date? by lazy { parse(startDateString) }
    val endDate: Date? by lazy { parse(endDateString) }
    val resultsDate: Date? by lazy { parse(resultsDateString) }

    /** Open for votes from its start date until its end date (a poll with no end date stays open). */
    val isLive: Boolean get() = Date().let { now -> startDate?.after(now) != true && (endDate?.after(now) ?: true) }

    /** Results show once the results date has passed (at once when there is none). */
    val isResultsAvailable: Boolean get() = resultsDate?.after(Date())?.not() ?: true

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        private fun parse(value: String?): Date? = value?.let {
            try {
                SimpleDateFormat(DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)
            } catch (e: ParseException) {
                null
            }
        }

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Poll>() {
            override fun areItemsTheSame(oldItem: Poll, newItem: Poll) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Poll, newItem: Poll) = oldItem == newItem
        }
    }
}
