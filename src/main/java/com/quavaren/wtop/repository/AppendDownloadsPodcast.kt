/*
 * Adds one fixed downloads podcast entry to the end of a podcast list resource when downloads are
 * shown, and otherwise returns the resource unchanged.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource

class AppendDownloadsPodcast(private val downloadsPodcast: PodcastItem) {
    suspend operator fun invoke(
        podcastResource: Resource<List<PodcastItem>>,
        showDownloads: Boolean,
    ): Resource<List<PodcastItem>> =
        if (showDownloads) podcastResource.map { podcasts ->
            podcasts + downloadsPodcast
        } else {
            podcastResource
        }
}
