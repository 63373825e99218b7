/*
 * Casts each value to a nullable PodcastEpisode and forwards its title, or null for a null value;
 * any other type fails the cast.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.wtop.data.PodcastEpisode

import kotlinx.coroutines.flow.FlowCollector

class TitleFlowBCollector<T>(private val collector: FlowCollector<String?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as PodcastEpisode?)?.title)
    }
}
