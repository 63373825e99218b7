/*
 * Holds one post as decoded from JSON, with renamed keys mapped through Json annotations, and
 * derives display values from it. The timestamp string is parsed lazily into a UTC Date. Computed
 * properties decide whether the post shows as a regular post, whether it is a gallery, and which
 * gallery image or related stories to use. DIFF_CALLBACK lets list diffing match posts by id and
 * compare them by data-class equality.
 */
package com.quavaren.wtop.data

import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.StringArrayMaybeStringHubbardType
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.quavaren.hubbard.data.api.AuthorDetail
import com.quavaren.hubbard.data.api.RenderedString
import com.quavaren.hubbard.data.hll.SavableStory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.text.RegexOption

@Suppress("ArrayInDataClass")
@JsonClass(generateAdapter = true)
data class Post(
    @UnsafeHubbardType override val id: Int?,
    val type: String?,
    @Json(name = "date_gmt") val gmtDate: String,
    override val link: String,
    val title: RenderedString,
    val content: RenderedString?,
    @Json(name = "author") val authorId : Int,
    @Json(name = "author_detail") val authorDetail: AuthorDetail?,
    @Json(name = "featured_media") val featuredMedia: Int,
    val format: String?,
    val categories: List<Int>?,
    @Json(name = "image_credit") val imageCredit: String?,
    @UnsafeHubbardType val redirection: Redirection?,
    @Json(name = "dfp_post_head") val dfpHead: String?,
    @Json(name = "dfp_post_content") val dfpContent: String?,
    @Json(name = "dfp_post_content_2") val dfpContent2: String?,
    @Json(name = "custom_gallery") val galleryItems: List<PostGalleryItem>?,
    @StringArrayMaybeStringHubbardType
    @Json(name = "article_related_alerts")
    val relatedAlerts: List<String>?,
    @Json(name = "shortcode_related_stories")
    val relatedStoriesInternal: PostRelatedStories?,
    @Json(name = "primary_category") val primaryCategory: String?
) : SavableStory {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString,
     * and DIFF_CALLBACK ignores changes to it.
     */
    override var image: String? = null

    /**
     * Parsed once on first access. A string the pattern cannot read yields the current time
     * instead of an exception.
     */
    val date: Date by lazy {
        SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.let { format ->
            try {
                format.parse(gmtDate)
            } catch (e: ParseException) {
                Date()
            }
        }
    }

    override val cleanTitle : String
        get() = title.toString()

    /**
     * True only for a positive id, content without the matched player script, and a type that is
     * null, empty or post, or is gallery with items. For example, a gallery type with an empty
     * list gives false.
     */
    val showAsPost : Boolean
        get() = id != null && id > 0 && (
                type.isNullOrEmpty() ||
                type == TYPE_POST ||
                (type == TYPE_GALLERY && !galleryItems.isNullOrEmpty())
                ) && !CNN_VIDEO_EMBED.containsMatchIn(content?.rendered ?: "")

    val isGallery: Boolean
        get() = type == TYPE_GALLERY

    val hasGalleryItems: Boolean
        get() = !galleryItems.isNullOrEmpty()

    val firstGalleryAvailableImageUrl: String?
        get() = galleryItems?.firstOrNull {
            !it.imageUrl.isNullOrEmpty()
        }?.imageUrl

    /**
     * An empty list is turned into null, so callers need only a null check.
     */
    val relatedStories: List<PostRelatedStory>?
        get() = relatedStoriesInternal?.content?.let { content ->
            if (content.isNotEmpty()) content else null
        }

    companion object {
        private const val TYPE_POST = "post"
        private const val TYPE_GALLERY = "gallery"

        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * Case-insensitive match for a script tag whose src ends in that player file, found
         * anywhere in the rendered content.
         */
        private val CNN_VIDEO_EMBED = """<script[^>]+src="[^"]+cnn\.com/videos/embed-video-player\.min\.js"""".toRegex(
            RegexOption.IGNORE_CASE)

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Post>() {
            override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
                // Two posts whose ids are both null count as the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
                // Data-class equality covers constructor properties only, so image and the cached
                // date do not affect it.
                return oldItem == newItem
            }
        }
    }
}
