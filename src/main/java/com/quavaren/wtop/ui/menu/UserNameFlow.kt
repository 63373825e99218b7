/*
 * Presents an untyped Resource flow as a first-name flow via UserNameCollector, subscribing
 * upstream on each collect.
 */
package com.quavaren.wtop.ui.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserNameFlow(private val flow: Flow<Any?>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UserNameCollector(collector))
    }
}
