/*
 * Turns a possibly missing episode into a stream of Resource states and forwards all of them to
 * the given collector. A present episode yields one Success, while a null one yields Loading and
 * then the outcome of a direct repository load.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.quavaren.wtop.data.PodcastEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class EpisodeFlatMapLatest(
    private val repository: PodcastRepository,
    private val episodeId: Int,
    private val podcastId: Int
) : suspend (FlowCollector<Resource<PodcastEpisode>>, PodcastEpisode?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<PodcastEpisode>>, episode: PodcastEpisode?) {
        val episodeFlow: Flow<Resource<PodcastEpisode>> = if (episode != null) {
            flowOf(Resource.Success(episode))
        } else {
            // Episode not available yet: report loading, then load it directly.
            flow {
                emit(Resource.Loading())

                // This runs inside the flow builder, so the load starts only when emitAll collects
                // it, after Loading has gone out.
                val loadedEpisode = repository.loadEpisode(episodeId, podcastId)
                emit(
                    if (loadedEpisode != null) {
                        Resource.Success(loadedEpisode)
                    } else {
                        // A null result from loadEpisode becomes an Error built with no arguments.
                        Resource.Error()
                    }
                )
            }
        }
        // emitAll suspends until the chosen flow completes, so invoke returns only after Success
        // or Error is emitted.
        collector.emitAll(episodeFlow)
    }
}
