/*
 * Turns a flow of Drawer lists into a flow of the first EmailNewsletter in each list, collecting
 * the source through EmailNewsletterCollector.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.Drawer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmailNewsletterFlow(
    private val sourceFlow: Flow<List<Drawer>>
) : Flow<Drawer.EmailNewsletter?> {
    override suspend fun collect(collector: FlowCollector<Drawer.EmailNewsletter?>) {
        sourceFlow.collect(EmailNewsletterCollector(collector))
    }
}
