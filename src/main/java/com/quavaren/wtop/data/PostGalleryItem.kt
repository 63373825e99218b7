/*
 * Models one post gallery entry decoded from JSON by Moshi and derives display values from it. The
 * caption, imageUrl and embedContent properties each take the first non-empty source in a fixed
 * order, and caption turns HTML into plain text. caption and imageUrl are computed once per
 * instance on first read, while isEmbed and embedContent are recomputed on each access.
 * DIFF_CALLBACK lets a RecyclerView list compare entries.
 */
package com.quavaren.wtop.data

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostGalleryItem(
        @Json(name = "acf_fc_layout")
        val layout: String,
        @UnsafeHubbardType
        val image: PostGalleryImage?,
        @UnsafeHubbardType
        val embed: String?,
        @UnsafeHubbardType
        @Json(name = "oembed")
        val oEmbed: String?,
        @Json(name = "caption")
        val captionInternal: String?
) {

    // Falls back to the embed content, then the image caption or description, when no caption is given
    val caption: String by lazy {
        // The order here checks oEmbed before embed, so an entry with both takes its caption from
        // oEmbed.
        if (!captionInternal.isNullOrEmpty()) HtmlCompat.fromHtml(captionInternal, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
        else when {
            !oEmbed.isNullOrEmpty() -> HtmlCompat.fromHtml(oEmbed, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            !embed.isNullOrEmpty() -> HtmlCompat.fromHtml(embed, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            // Returning here lets the compiler treat image as non-null in the two branches below.
            image == null -> ""
            image.caption.isNotEmpty() -> HtmlCompat.fromHtml(image.caption, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            image.description.isNotEmpty() -> HtmlCompat.fromHtml(image.description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            else -> ""
        }
    }

    /**
     * Prefers the medium_large size, then large, then the image's own url, and is null only when
     * there is no image.
     */
    val imageUrl: String? by lazy {
        image?.let {
            it.sizes.mediumLarge ?: it.sizes.large ?: it.url
        }
    }

    /**
     * Depends only on layout, not on whether any embed field holds content.
     */
    val isEmbed: Boolean get() = layout == LAYOUT_EMBED || layout == LAYOUT_O_EMBED

    /**
     * Unlike caption, prefers embed over oEmbed and returns the raw, unconverted text.
     */
    val embedContent: String? get() = when {
        !embed.isNullOrEmpty() -> embed
        !oEmbed.isNullOrEmpty() -> oEmbed
        else -> captionInternal
    }

    companion object {
        private const val LAYOUT_EMBED = "embed"
        private const val LAYOUT_O_EMBED = "oembed"
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PostGalleryItem>() {
            // Uses full data class equality, so any edited field makes the item count as a
            // different item, not a changed one.
            override fun areItemsTheSame(oldItem: PostGalleryItem, newItem: PostGalleryItem): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: PostGalleryItem, newItem: PostGalleryItem): Boolean  = oldItem == newItem
        }
    }
}
