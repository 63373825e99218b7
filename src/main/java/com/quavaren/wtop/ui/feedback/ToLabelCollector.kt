/*
 * Forwards each form's to field label, emitting null when the form, field or label is null.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FormData

import kotlinx.coroutines.flow.FlowCollector

class ToLabelCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<FormData?> {
    override suspend fun emit(it: FormData?) {
        downstream.emit(it?.toField?.label)
    }
}
