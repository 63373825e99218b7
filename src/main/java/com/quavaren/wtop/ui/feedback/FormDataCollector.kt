/*
 * Adapts a form-data collector so it accepts feedback resources, passing each resource's form data
 * downstream.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FormData
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

class FormDataCollector(
    private val downstream: FlowCollector<FormData?>
) : FlowCollector<Resource<FeedbackParts>> {
    override suspend fun emit(value: Resource<FeedbackParts>) {
        // A resource without data still emits, as null.
        downstream.emit(value.data?.formData)
    }
}
