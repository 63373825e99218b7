/*
 * Collects the full podcast list and emits the Resource for one podcast id. When the list is a
 * Success but lacks that id, it emits Loading and starts a direct load in the repository's
 * application scope.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PodcastMapCollector(
    private val thisUnsafeFlow: FlowCollector<Resource<PodcastItem?>>,
    private val repository: PodcastRepository,
    private val podcastId: Int
) : FlowCollector<Resource<List<PodcastItem>>> {
    override suspend fun emit(value: Resource<List<PodcastItem>>) {
        // The lookup yields null when no item in the list has podcastId.
        val podcast = value.map { it.firstOrNull { it.id == podcastId } }
        if (podcast is Resource.Success && podcast.data == null) {
            // Podcast was not found. Try to load it directly.
            repository.applicationScope.launch {
                repository.loadPodcast(podcastId)?.let { loadedPodcast ->
                    repository._podcasts.update { current ->
                        if (current is Resource.Success && loadedPodcast !in current.data) {
                            Resource.Success(current.data + loadedPodcast)
                        } else current
                    }
                }
            }
            thisUnsafeFlow.emit(Resource.Loading())
        } else {
            thisUnsafeFlow.emit(podcast)
        }
    }
}
