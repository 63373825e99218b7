/*
 * Reduces a stream of nullable feedback items to a flag that is true only for audio items.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsAudioFlow(
    private val source: Flow<FeedbackItem?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Null items emit false, like any non-audio item.
        source.collect { item ->
            collector.emit(item is FeedbackItem.Audio)
        }
    }
}
