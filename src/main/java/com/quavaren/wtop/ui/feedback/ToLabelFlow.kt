/*
 * Maps form data to to field labels by collecting the source through a new ToLabelCollector each
 * time.
 */
package com.quavaren.wtop.ui.feedback

import com.quavaren.hubbard.data.api.FormData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToLabelFlow(
    private val source: Flow<FormData?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ToLabelCollector(collector))
    }
}
