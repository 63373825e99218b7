/*
 * Holds one video record decoded from JSON by a Moshi-generated adapter, and derives a display
 * title and a UTC date from its raw fields on first access. The companion's diff callback lets
 * list adapters match records by id and spot content changes using only the raw fields.
 */
package com.quavaren.hubbard.data.api

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class VideoItem(
    @Json(name = "ID")                val id: Int,
    @Json(name = "post_title")        val title: String,
    @Json(name = "youtube_video_id")  val youtubeId: String,
    @Json(name = "image_url")         @UnsafeHubbardType val imageUrl: String? = null,
    @Json(name = "post_date_gmt")     val gmtDate: String,
) {
    /**
     * Entities are decoded and tags stripped once per instance, e.g. "Tom &amp; Jerry" becomes
     * "Tom & Jerry".
     */
    val cleanTitle: String by lazy {
        HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
    }

    // Falls back to the current time when the GMT date can't be parsed
    val date: Date by lazy {
        val fmt = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
            // The source field is GMT, so parsing in UTC keeps the instant from shifting to the
            // device's zone.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        try {
            fmt.parse(gmtDate)
        } catch (e: ParseException) {
            Date()
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VideoItem>() {
            // Matching on id alone lets a record whose title changed count as the same row and be
            // redrawn in place.
            override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem) =
                oldItem.title == newItem.title &&
                oldItem.youtubeId == newItem.youtubeId &&
                oldItem.imageUrl == newItem.imageUrl &&
                oldItem.gmtDate == newItem.gmtDate
        }
    }
}
