/*
 * Maps a stream of podcast resources to their titles as strings, emitting null when a resource has
 * no data or no title.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class PodcastTitleFlow(private val flow: Flow<Resource<PodcastItem>>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.map {
            it.data?.title?.toString()
        }.collect(collector)
    }
}
