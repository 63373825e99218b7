/*
 * Holds one podcast episode. Its ID and GMT post-date string come from renamed JSON keys, and
 * drawerLabel defaults to null when absent. The class gives a DiffUtil callback and lazily parses
 * the post-date string into a Date.
 */
package com.quavaren.hubbard.data.api

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class LayoutPodcastEpisode(
    @Json(name = "ID")
    val id: Int,
    val title: RenderedString,
    @Json(name = "post_date_gmt")
    val postDateString: String,
    val meta: LayoutPodcastEpisodeMeta,
    val drawerLabel: String? = null
) {
    companion object {
        /**
         * Four-digit year, two-digit month and day, then 24-hour hours, minutes and seconds,
         * separated by a space.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        /**
         * Matches episodes by id, and treats contents as changed if any constructor property
         * differs, drawerLabel included.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LayoutPodcastEpisode>() {
            override fun areItemsTheSame(oldItem: LayoutPodcastEpisode, newItem: LayoutPodcastEpisode): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: LayoutPodcastEpisode, newItem: LayoutPodcastEpisode): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The string is read as UTC, and Locale.US keeps the parsing independent of the device locale.
     * If the text cannot be parsed, the result is the moment of first access, which then stays
     * fixed.
     */
    val date: Date by lazy {
        val timeZone = TimeZone.getTimeZone("UTC")
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
            setTimeZone(timeZone)
        }
        try {
            format.parse(postDateString)
        } catch (e: ParseException) {
            // Fall back to the current time
            Date()
        }
    }
}
