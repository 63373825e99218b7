/*
 * Casts each incoming value to a nullable PodcastEpisode and emits its date, or null for null
 * input; any other type fails the cast.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.wtop.data.PodcastEpisode

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

class DateFlowCollector<T>(
    private val collector: FlowCollector<Date?>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as PodcastEpisode?)?.date)
    }
}
