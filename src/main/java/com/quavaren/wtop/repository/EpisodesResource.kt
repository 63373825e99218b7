package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.wtop.data.PodcastEpisode

/**
 * Maps a load status to the matching Resource kind, always carrying the list.
 */
private fun episodesResource(
    list: List<PodcastEpisode>,
    status: Status
) = when (status) {
    is Status.Error -> Resource.Error(list, status.message)
    Status.Loading -> Resource.Loading(list)
    Status.Success -> Resource.Success(list)
}
