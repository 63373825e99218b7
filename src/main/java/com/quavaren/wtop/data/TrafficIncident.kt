/*
 * Models one traffic incident read from JSON by a generated Moshi adapter, with several properties
 * mapped from differently named keys. Display text is built lazily from the raw fields, and events
 * swap their description in where other incidents show a direction. Sorting puts larger timestamps
 * first, and the companion's diff callback lets a RecyclerView adapter match rows by id and redraw
 * them when any field changes.
 */
package com.quavaren.wtop.data

import androidx.recyclerview.widget.DiffUtil
import com.quavaren.wtop.widget.isCapitalized
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficIncident(
    val id: Int,
    val area: String,
    @Json(name = "fulltime") val time: String,
    @Json(name = "marker_icon") val markerIcon: String,
    val type: String,
    @Json(name = "subcat") val mainRoad: String?, // main incident not always specified, but we substitute area in these cases
    val direction: String?,
    val position: String,
    val blockage: String?,  // may not be specified
    @Json(name = "cl1") val location1: String,
    @Json(name = "cl2") val location2: String?,
    @Json(name = "cl1_lat") val latitude: Double,
    @Json(name = "cl1_lng") val longitude: Double,
    @Json(name = "time") val timestamp: Long,
    @Json(name = "is_event") val isEvent: Int = 0, // 1 if it's an event, 0 otherwise
    @Json(name = "event_description") val eventDescription: String? = null,
) : Comparable<TrafficIncident> {

    // Events use their description in place of a direction
    @delegate:Transient
    private val internalDirection: String by lazy {
        (if (isEvent == 1) eventDescription else direction) ?: ""
    }

    val description: String by lazy {
        buildString {
            // Lower-case directions are prefixed with the main road
            if (isEvent != 1) {
                // The road prefix is added only for non-events whose direction is non-empty and
                // fails isCapitalized; with mainRoad null, area "Beltway" and direction
                // "northbound", the text starts "Beltway northbound ...".
                if (!direction.isNullOrEmpty() && !direction.isCapitalized()) {
                    append(mainRoad ?: area)
                    append(" ")
                }
            }
            append(internalDirection)
            append(" ")
            append(position)
            append(" ")
            append(location1)
            if (!location2.isNullOrEmpty()) {
                append(" and ")
                append(location2)
            }
            append(", ")

            // A missing blockage reads as "traffic affected", so the sentence still ends like
            // "traffic affected by the crash.".
            append(blockage ?: "traffic affected")
            append(" by the ")
            append(type)
            append(".")
        }
    }

    val shortTitle: String by lazy {
        mainRoad ?: area
    }

    /**
     * Unlike description, this leads with time and leaves out the position, the locations and the
     * closing period.
     */
    val shortDescription: String by lazy {
        buildString {
            append(time)
            append(" ")
            append(internalDirection)
            append(" ")
            append(blockage ?: "traffic affected")
            append(" by the ")
            append(type)
        }
    }

    val isCrash: Boolean by lazy {
        type.contains("crash", ignoreCase = true)
    }

    val isWorkZone: Boolean by lazy {
        type.contains("work zone", ignoreCase = true)
    }

    // Newest first
    override fun compareTo(other: TrafficIncident): Int = other.timestamp.compareTo(timestamp)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TrafficIncident> = object : DiffUtil.ItemCallback<TrafficIncident>() {
            override fun areItemsTheSame(oldItem: TrafficIncident, newItem: TrafficIncident) = oldItem.id == newItem.id

            // Data class equality compares only the constructor properties, so the lazily built
            // strings play no part in this check.
            override fun areContentsTheSame(oldItem: TrafficIncident, newItem: TrafficIncident) = oldItem == newItem
        }
    }
}
