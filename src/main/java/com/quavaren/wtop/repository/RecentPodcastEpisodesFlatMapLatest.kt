/*
 * Picks a flow for a user resource and hands all of its values to the given collector. If the user
 * has listens, the flow emits Loading and then resolves each listen into an episode with its
 * position and duration. It then emits one Success with those results. If the data is missing or
 * has no listens, it emits an empty Success at once.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.firstNotLoadingOrNull
import com.quavaren.wtop.data.RecentPodcastEpisode
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class RecentPodcastEpisodesFlatMapLatest(private val repository: PodcastRepository) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<RecentPodcastEpisode>>>,
        resource: Resource<User>,
    ) {
        collector.emitAll(
            resource.data?.podcastListens?.takeIf {
                // An empty listen list takes the same path as missing user data, so no Loading
                // value is emitted.
                it.isNotEmpty()
            }?.let { listens ->
                flow {
                    emit(Resource.Loading())
                    // Load every listened episode concurrently and drop the ones that could not be loaded
                    val episodes = coroutineScope {
                        // coroutineScope waits for every async task, and an exception in any one
                        // of them cancels the rest and is rethrown here.
                        listens.map { listen ->
                            async {
                                val episode = repository.getEpisode(listen.id)
                                    .firstNotLoadingOrNull()?.data ?: return@async null
                                // Multiplying by the Long literal 1000L makes the product a Long,
                                // so a position of 90 gives 90000.
                                val playbackPosition = listen.position * 1000L
                                val duration = repository.loadDuration(episode.audioUrl)
                                RecentPodcastEpisode(
                                    episode,
                                    playbackPosition,
                                    duration
                                )
                            }
                        }
                            .awaitAll()
                            .filterNotNull()
                    }
                    // awaitAll returns results in the order the tasks were created, so the
                    // episodes keep the order of the listens.
                    emit(Resource.Success(episodes))
                }
            } ?: flowOf(Resource.Success(emptyList()))
        )
    }
}
