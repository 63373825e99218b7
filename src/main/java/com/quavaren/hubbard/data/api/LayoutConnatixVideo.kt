/*
 * Holds one video entry from a layout payload and renames its JSON keys through @Json. It also
 * supplies a DiffUtil callback for lists and a lazily chosen image URL.
 */
package com.quavaren.hubbard.data.api

import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LayoutConnatixVideo(
    @Json(name = "connatix_video_id")
    val id: String,
    @Json(name = "video_title")
    val title: String,
    @Json(name = "video_length")
    val videoLength: String,
    val thumbnail: ConnatixThumbnail,
    val type: String,
    @UnsafeHubbardType @Json(name = "article")
    val articleId: Int?,
    val url: String?,
) {
    companion object {
        /**
         * Items are matched by id, and their contents are compared with data-class equality over
         * every constructor property.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LayoutConnatixVideo>() {
            override fun areItemsTheSame(oldItem: LayoutConnatixVideo, newItem: LayoutConnatixVideo): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: LayoutConnatixVideo, newItem: LayoutConnatixVideo): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Prefers the large size, then mediumLarge, then the bare thumbnail url. It is computed once
     * on first read and, being declared in the body, is left out of equals.
     */
    val image: String? by lazy { thumbnail.sizes?.large ?: thumbnail.sizes?.mediumLarge ?: thumbnail.url }
}
