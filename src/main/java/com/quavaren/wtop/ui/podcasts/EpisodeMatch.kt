/*
 * Matches an episode id against the pair's second value; zero never matches.
 */
package com.quavaren.wtop.ui.podcasts

class EpisodeMatch {

    suspend operator fun invoke(
        episodeId: Int,
        externalEpisodeData: Pair<Int, Int>
    ): Boolean {
        return episodeId != 0 && episodeId == externalEpisodeData.second
    }
}
