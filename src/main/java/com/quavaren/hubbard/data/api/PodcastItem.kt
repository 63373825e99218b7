/*
 * Holds one podcast entry read from JSON, along with the rule for diffing lists of entries and a
 * builder for an entry made from local values.
 */
package com.quavaren.hubbard.data.api

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastItem(
    val id: Int,
    val title: RenderedString,
    val meta: PodcastMeta,
) {
    companion object {
        const val DOWNLOAD_PODCAST_ID = -1

        /**
         * Rows match by id, and a matched row counts as changed when any of its three fields
         * differ under data class equality.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PodcastItem>() {
            override fun areItemsTheSame(oldItem: PodcastItem, newItem: PodcastItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PodcastItem, newItem: PodcastItem) = oldItem == newItem
        }

        /**
         * The result uses id -1, takes its artwork from the given drawable resource inside the
         * given package, and has an empty latestEpisode.
         */
        fun getDownloadItem(title: String, packageName: String, imageResource: Int) =
            PodcastItem(DOWNLOAD_PODCAST_ID,
                title = RenderedString(title),
                meta = PodcastMeta(artworkUrl = "android.resource://$packageName/drawable/$imageResource",
                    latestEpisode = ""))
    }
}
