package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.update

private suspend fun PodcastRepository.loadFirstPage(handler: PodcastRepository.PodcastHandler) {
    when (val response = wtopAppService.getEpisodes(30, handler.page, handler.podcastId)) {
        is NetworkResponse.Success -> {
            LogInstrumentation.d("PodcastRepository", "loadFirstPage (${handler.podcastId}): success")
            val episodes = response.data
            // A first page with fewer than 30 episodes means nothing more to fetch, so page 1 is
            // recorded as the last.
            if (episodes.size < 30) {
                handler.lastPage = 1
            }
            handler.lastUpdate = System.currentTimeMillis()
            // Passes true here; loadMore passes false for the same call.
            episodeDao.insertEpisodesForPodcast(
                handler.podcastId,
                episodesToPodcastEpisodes(episodes, handler.podcastId),
                true
            )
            handler.status.update { Status.Success }
            handler.loadingJob = null
        }

        is NetworkResponse.ApiError -> {
            LogInstrumentation.d("PodcastRepository", "loadFirstPage (${handler.podcastId}): ApiError: $response")
            handler.status.update {
                // Only messages flagged for the user are kept; others give an Error with no
                // message.
                Status.Error(response.message.takeIf { response.isUserMessage })
            }
            handler.loadingJob = null
        }

        is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
            LogInstrumentation.d("PodcastRepository", "loadFirstPage (${handler.podcastId}): Error: $response")
            handler.status.update {
                Status.Error()
            }
            // loadingJob is cleared on every outcome, success or failure.
            handler.loadingJob = null
        }
    }
}
