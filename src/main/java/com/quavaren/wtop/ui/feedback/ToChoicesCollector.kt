package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FieldChoice
import com.quavaren.hubbard.data.api.FormData

import kotlinx.coroutines.flow.FlowCollector

class ToChoicesCollector(
    private val downstream: FlowCollector<List<FieldChoice>>,
    private val viewModel: FeedbackFormViewModel
) : FlowCollector<FormData?> {
    override suspend fun emit(it: FormData?) {
        // A missing form or toField gives an empty list, never null.
        val choices = it?.toField?.choices ?: emptyList()
        val currentTo = viewModel.to.value
        // Reset the selected "to" value to the first choice when it is empty or not among the choices.
        if (currentTo.isNullOrEmpty() || choices.none { choice -> choice.text == currentTo }) {
            // With no choices this clears the selection to null; it runs before the choices are
            // emitted.
            viewModel.to.value = choices.getOrNull(0)?.text
        }
        downstream.emit(choices)
    }
}
