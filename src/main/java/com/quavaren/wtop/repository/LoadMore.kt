package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.update

private suspend fun PodcastRepository.loadMore(handler: PodcastRepository.PodcastHandler) {
    when (val response = wtopAppService.getEpisodes(30, handler.page, handler.podcastId)) {
        is NetworkResponse.Success -> {
            LogInstrumentation.d("PodcastRepository", "loadMore (${handler.podcastId}): success")
            val episodes = response.data
            // A short page marks the current page as the last, e.g. 12 episodes on page 3 sets
            // lastPage to 3.
            if (episodes.size < 30) {
                handler.lastPage = handler.page
            }
            handler.lastUpdate = System.currentTimeMillis()
            // Passes false where loadFirstPage passes true.
            episodeDao.insertEpisodesForPodcast(
                handler.podcastId,
                episodesToPodcastEpisodes(episodes, handler.podcastId),
                false
            )
            handler.status.update { Status.Success }
            handler.loadingJob = null
        }
        is NetworkResponse.ApiError -> {
            LogInstrumentation.d("PodcastRepository", "loadMore (${handler.podcastId}): ApiError: $response")
            handler.status.update {
                // Only messages flagged for the user are kept; others give an Error with no
                // message.
                Status.Error(response.message.takeIf { response.isUserMessage })
            }
            handler.loadingJob = null
        }
        is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
            LogInstrumentation.d("PodcastRepository", "loadMore (${handler.podcastId}): Error: $response")
            handler.status.update {
                Status.Error()
            }
            // loadingJob is cleared on every outcome, success or failure.
            handler.loadingJob = null
        }
    }
}
