/*
 * Exposes a flow of podcast lists as a flow of one podcast's Resource. Each collection wraps the
 * downstream collector in a new PodcastMapCollector bound to the repository and podcastId.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PodcastMapFlow(
    private val thisUnsafeTransform: Flow<Resource<List<PodcastItem>>>,
    private val repository: PodcastRepository,
    private val podcastId: Int
) : Flow<Resource<PodcastItem?>> {
    override suspend fun collect(collector: FlowCollector<Resource<PodcastItem?>>) {
        thisUnsafeTransform.collect(PodcastMapCollector(collector, repository, podcastId))
    }
}
