/*
 * Maps form data to the to field's choices through a new ToChoicesCollector on each collect, which
 * may also reset the view model's selected to value.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FieldChoice
import com.quavaren.hubbard.data.api.FormData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToChoicesFlow(
    private val source: Flow<FormData?>,
    private val viewModel: FeedbackFormViewModel
) : Flow<List<FieldChoice>> {
    override suspend fun collect(collector: FlowCollector<List<FieldChoice>>) {
        source.collect(ToChoicesCollector(collector, viewModel))
    }
}
