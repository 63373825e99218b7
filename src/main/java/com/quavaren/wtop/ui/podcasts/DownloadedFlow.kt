/*
 * Turns a stream of episode resources into a stream of download flags, emitting false whenever a
 * resource carries no episode data.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.hubbard.repository.Resource
import com.quavaren.wtop.data.PodcastEpisode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class DownloadedFlow(private val flow: Flow<Resource<PodcastEpisode>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.map {
            it.data?.isDownloaded == true
        }.collect(collector)
    }
}
