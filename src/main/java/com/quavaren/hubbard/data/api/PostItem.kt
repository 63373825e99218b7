/*
 * Models one post item as received from JSON, with its GMT timestamps kept as strings. Parsed Date
 * values are derived lazily on first access and are then cached. The companion's DiffUtil callback
 * lets list adapters match items by id and detect content changes through data-class equality.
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
data class PostItem(
    val id: Int,
    @Json(name = "date_gmt") val gmtDate: String,
    @Json(name = "modified_gmt") val gmtModifiedDate: String,
    val link: String,
    val title: RenderedString,
    val content: RenderedString,
    @Json(name = "featured_media") val featuredMedia: Int,
    val categories: List<Int>?,
    @Json(name = "author_detail") val authorDetail: AuthorDetail?,
    @Json(name = "youtube_video_id") val youtubeVideoId: String?
) {
    /**
     * The string is parsed as UTC with the pattern below. parse(String) stops at the end of the
     * pattern, so trailing text such as fractional seconds or a zone suffix is ignored.
     */
    val date by lazy {
        val formatter = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        try {
            formatter.parse(gmtDate)
        } catch (exception: ParseException) {
            // If parsing fails, the fallback is the time of the first access, and that value then
            // stays cached.
            Date()
        }
    }

    val modifiedDate by lazy {
        val formatter = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        try {
            formatter.parse(gmtModifiedDate)
        } catch (exception: ParseException) {
            Date()
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * Items count as the same when their ids match. Their contents count as equal only when
         * every constructor property is equal. The lazy dates are outside equals.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PostItem>() {
            override fun areItemsTheSame(oldItem: PostItem, newItem: PostItem) =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PostItem, newItem: PostItem) =
                oldItem == newItem
        }
    }
}
