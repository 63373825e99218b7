/*
 * Turns a post resource into a flow of its featured media, emitting a single null for a resource
 * that is not Success or a post whose featuredMedia is 0.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.quavaren.wtop.data.Post
import com.quavaren.wtop.data.PostMedia
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emit media for resource
 */
internal suspend fun FlowCollector<PostMedia?>.emitMediaForResource(
    resource: Resource<Post>,
    repository: NewsRepository
) {
    val flow = if (resource is Resource.Success) {
        val post = resource.data
        if (post?.featuredMedia == 0)
            flowOf(null)
        else
            repository.getPostMedia(post!!.featuredMedia)
    } else
        flowOf(null)

    // Relays every value of the chosen flow, so later media updates from the repository reach this
    // collector.
    emitAll(flow)
}
