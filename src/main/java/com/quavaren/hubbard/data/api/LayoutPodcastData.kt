/*
 * Wraps the episode list found under the JSON key objects.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LayoutPodcastData(
    val objects: List<LayoutPodcastEpisode>
)
