/*
 * Maps a drawer-loading status and the current drawers to a Resource holding the latest episode
 * items. Loading and Error carry an empty list, and Error keeps the status message. On Success,
 * the first Episodes drawer whose label contains "latest" in any letter case supplies its objects.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class LatestPodcastEpisodesTransform : suspend (Status, List<Drawer>) -> Resource<List<EpisodeItem>> {
    override suspend fun invoke(status: Status, drawers: List<Drawer>): Resource<List<EpisodeItem>> {
        LogInstrumentation.d("PodcastRepository", "observed home drawers $status - $drawers")
        return when (status) {
            is Status.Loading -> {
                Resource.Loading(emptyList<EpisodeItem>())
            }

            is Status.Error -> {
                Resource.Error(emptyList<EpisodeItem>(), status.message)
            }

            Status.Success -> {
                // If no drawer matches, or its data or objects are null, the result is an empty
                // Success and not an Error. For example, a label of "LATEST episodes" matches, but
                // "News" does not.
                val episodes =
                    (drawers.firstOrNull { it is Drawer.Episodes && it.label.contains("latest", ignoreCase = true) } as? Drawer.Episodes)
                        ?.data?.objects
                        ?: emptyList()
                Resource.Success(episodes)
            }
        }
    }
}
