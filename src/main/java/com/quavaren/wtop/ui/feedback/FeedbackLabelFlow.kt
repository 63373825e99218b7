/*
 * Maps each nullable feedback item from the source flow to its label, one emission per upstream
 * item.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackLabelFlow(
    private val source: Flow<FeedbackItem?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // A null item emits null rather than being skipped.
        source.collect { item ->
            collector.emit(item?.label)
        }
    }
}
