package com.quavaren.wtop.data

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Sealed: the only subclasses are BusIncident and RailIncident, and both hand their affected
 * routes or lines to affectedList as a list.
 */
sealed class MetroIncident(
    open val id: String,
    open val description: String,
    private val dateUpdatedString: String,
    val affectedList: List<String>,
) : Comparable<MetroIncident> {

    companion object {

        /**
         * The format of [dateUpdatedString].
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * The requested format of [dateFormatted].
         */
        private const val OUTPUT_FORMAT = "h:mm a M/d/yyyy"

        val DIFF_CALLBACK: DiffUtil.ItemCallback<MetroIncident> = object : DiffUtil.ItemCallback<MetroIncident>() {
            override fun areItemsTheSame(oldItem: MetroIncident, newItem: MetroIncident): Boolean =
                oldItem.id == newItem.id

            // Uses data class equality of the subclass. The lazy date fields take no part in it,
            // so only the JSON fields are compared.
            override fun areContentsTheSame(oldItem: MetroIncident, newItem: MetroIncident): Boolean =
                oldItem == newItem
        }
    }

    /**
     * [dateUpdatedString] parsed from a [DATE_FORMAT] string. If parsing fails, returns `null`.
     */
    val date by lazy {
        // A new formatter is made on each parse. No time zone is set, so the device default
        // applies.
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(dateUpdatedString)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * [date] formatted to [OUTPUT_FORMAT]. If [date] is `null`, returns `null`.
     */
    val dateFormatted by lazy {
        date?.let { SimpleDateFormat(OUTPUT_FORMAT, Locale.US).format(it) }
    }

    /**
     * Compare based on [date], descending. Then in case of the same date, compare by [id].
     */
    override fun compareTo(other: MetroIncident): Int {
        // Null date sorts first, otherwise sort descending
        val d1 = other.date
        val d0 = date

        // Incidents with no parsable date come before all dated ones. Two undated incidents are
        // ordered by id, ascending.
        return when {
            d0 == null -> if (d1 == null) id.compareTo(other.id) else -1
            d1 == null -> 1
            else -> {
                // Arguments are reversed to sort newest first. For example, 10:05 comes before
                // 09:30, and equal times fall back to id order.
                d1.compareTo(d0).let { cmp ->
                    if (cmp == 0) id.compareTo(other.id) else cmp // last updated version first
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class BusIncident(
        @Json(name = "IncidentID") override val id: String,
        @Json(name = "Description") override val description: String,
        @Json(name = "DateUpdated") val dateUpdatedString: String,
        @Json(name = "RoutesAffected") val routesAffected: List<String>,
    ) : MetroIncident(
        id,
        description,
        dateUpdatedString,
        routesAffected,
    )

    @JsonClass(generateAdapter = true)
    data class RailIncident(
        @Json(name = "IncidentID") override val id: String,
        @Json(name = "Description") override val description: String,
        @Json(name = "DateUpdated") val dateUpdatedString: String,
        @Json(name = "LinesAffected") val linesAffected: String,
    ) : MetroIncident(
        id,
        description,
        dateUpdatedString,
        // Lines are separated by ';'; blank entries are dropped
        linesAffected.split(";").mapNotNull { it.trim().ifEmpty { null } },
    )
}
