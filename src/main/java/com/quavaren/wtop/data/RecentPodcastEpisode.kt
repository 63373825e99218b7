/*
 * Pairs a PodcastEpisode with a playback position and a duration, both Long.
 */
package com.quavaren.wtop.data

data class RecentPodcastEpisode(
    val episode: PodcastEpisode,
    val position: Long,
    val duration: Long
)
