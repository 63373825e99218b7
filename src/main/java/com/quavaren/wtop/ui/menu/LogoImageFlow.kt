/*
 * Presents an untyped Resource flow as a station logo string flow, collecting it through
 * LogoImageCollector.
 */
package com.quavaren.wtop.ui.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoImageFlow(private val flow: Flow<Any?>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(LogoImageCollector(collector))
    }
}
