/*
 * Forwards true for each photo or video feedback item and false for any other item, including
 * null.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackItem

import kotlinx.coroutines.flow.FlowCollector

class IsPhotoVideoCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<FeedbackItem?> {
    override suspend fun emit(it: FeedbackItem?) {
        downstream.emit(it is FeedbackItem.PhotoVideo)
    }
}
