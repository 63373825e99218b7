/*
 * Describes a podcast decoded by Moshi. The reserved id -1 marks a synthetic downloads entry whose
 * image comes from an app drawable.
 */
package com.quavaren.wtop.data

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Podcast(
    val id: Int = 0,
    val name: String,
    @Json(name = "featured_image") val image: String?
) {
    fun isDownloads(): Boolean = id == DOWNLOADS_ID

    companion object {
        const val DOWNLOADS_ID = -1

        fun getDownloadItem(title: String, packageName: String, imageResource: Int) =
            Podcast(
                id = DOWNLOADS_ID,
                name = title,
                image = "android.resource://$packageName/drawable/$imageResource",
            )

        /**
         * Items match by id, and contents match by data-class equality across all three fields.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Podcast> = object : DiffUtil.ItemCallback<Podcast>() {
            override fun areItemsTheSame(oldItem: Podcast, newItem: Podcast): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Podcast, newItem: Podcast): Boolean =
                oldItem == newItem
        }
    }
}
