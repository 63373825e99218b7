/*
 * Hands an episode, its list and a play flag to the view model, loading the list from the
 * repository when none was given.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.wtop.data.PodcastEpisode

class EpisodeSetter(
    private val podcastEpisode: PodcastEpisode,
    private val viewModel: PodcastCardViewModel,
    private val play: Boolean,
    private val episodeList: List<PodcastEpisode>?
) {
    suspend operator fun invoke() {
        if (podcastEpisode.localUri != null) {
            val list = episodeList
                ?: viewModel.podcastRepository.getEpisodeList(podcastEpisode)
            viewModel.updateEpisode(podcastEpisode, play, list)
        } else {
            // Without a local uri, the repository's saved copy replaces the episode; if none is
            // saved, the given episode is used.
            val episode = viewModel.podcastRepository.getSavedEpisode(podcastEpisode.id)
                ?: podcastEpisode
            val list = episodeList
                ?: viewModel.podcastRepository.getEpisodeList(podcastEpisode)
            viewModel.updateEpisode(episode, play, list)
        }
    }
}
