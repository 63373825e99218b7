package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the selected [FeedbackItem] to whether it is a photo or video submission.
 */
class IsPhotoVideoFlow(
    private val source: Flow<FeedbackItem?>
) : Flow<Boolean> {
    /**
     * Each collect subscribes to source again and emits one Boolean per upstream item, null
     * included.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsPhotoVideoCollector(collector))
    }
}
