/*
 * Forwards each form's message field label, emitting null when the form, field or label is null.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FormData

import kotlinx.coroutines.flow.FlowCollector

class MessageLabelCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<FormData?> {
    override suspend fun emit(it: FormData?) {
        downstream.emit(it?.messageField?.label)
    }
}
