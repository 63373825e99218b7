/*
 * Exposes a flow of feedback resources as a flow of their form data; each collect runs the source
 * through a new FormDataCollector.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.FormData
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormDataFlow(
    private val source: Flow<Resource<FeedbackParts>>
) : Flow<FormData?> {
    override suspend fun collect(collector: FlowCollector<FormData?>) {
        source.collect(FormDataCollector(collector))
    }
}
