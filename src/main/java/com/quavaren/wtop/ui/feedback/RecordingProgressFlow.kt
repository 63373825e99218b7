package com.quavaren.wtop.ui.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecordingProgressFlow(
    private val source: Flow<Int>
) : Flow<Float> {

    /**
     * Example: 45 seconds remaining gives (90 - 45) / 90 * 100 = 50; 90 remaining gives 0.
     */
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect { secondsRemaining ->
            // Percentage of the 90-second span used up; a value of 0 maps to 0%.
            collector.emit(
                if (secondsRemaining != 0) {
                    (90 - secondsRemaining) / 90f * 100f
                } else 0f
            )
        }
    }
}
