/*
 * Holds an episode's audio URL list and artwork URL, read from JSON.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LayoutPodcastEpisodeMeta(
    @Json(name = "audio_url")
    val audioUrlList: List<String>,
    @Json(name = "artwork_url")
    val artworkUrl: String
) {
    /**
     * Returns the first URL, or null when the list is empty.
     */
    val audioUrl: String?
        get() = audioUrlList.firstOrNull()
}
