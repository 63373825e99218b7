/*
 * Holds one entry of the notification list as the server sends it. It derives typed views from the
 * raw strings: dates are parsed on each access, and flags come from non-empty or matching strings.
 * DIFF_CALLBACK lets a list adapter match entries by id and redraw them when any property differs.
 */
package com.quavaren.hubbard.data.hll

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An entry of the listener's notification list. The server marks it seen, viewed or clicked with
 * a non-empty date string.
 */
@JsonClass(generateAdapter = true)
data class Notification(
    val id: String,
    val type: String,
    @Json(name = "type_id") val typeId: String,
    val text: String,
    val icon: String?,
    val url: String?,
    val showExpire: Boolean = false,
    @Json(name = "date") val dateString: String,
    @Json(name = "expire") val expireString: String?,
    @Json(name = "clicked") val clickedString: String?,
    @Json(name = "seen") val seenString: String?,
    @Json(name = "viewed") val viewedString: String?,
    @Json(name = "include_type") val includeType: String?,
    @Json(name = "include_type_url") val audioUrl: String?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "rich_media_type") val richMediaType: String?,
    @Json(name = "rich_media_type_url") val imageUrlString: String?,
) {
    /** Null when the date does not read as yyyy-MM-dd'T'HH:mm:ssZ. */
    val date: Date? get() = parse(dateString)

    /**
     * An absent expire value and an unparsable one both give null.
     */
    val expiresDate: Date? get() = parse(expireString)

    val imageUrl: String? get() = imageUrlString

    /**
     * An empty string counts as not seen, the same as null.
     */
    val isSeen: Boolean get() = !seenString.isNullOrEmpty()

    val isViewed: Boolean get() = !viewedString.isNullOrEmpty()

    /**
     * Matching is exact and case-sensitive.
     */
    val isReward: Boolean get() = type == "reward"

    val isAudioIncluded: Boolean get() = includeType == "audio"

    val isVideoIncluded: Boolean get() = includeType == "video"

    val isImageIncluded: Boolean get() = richMediaType == "image"

    /**
     * A new formatter is made per call; the Z pattern takes a numeric offset such as +0200.
     */
    private fun parse(text: String?): Date? = text?.let {
        try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(it)
        } catch (e: ParseException) {
            null
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id

            // Data-class equality compares every constructor property, so any change in a field
            // marks the row changed.
            override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
        }
    }
}
