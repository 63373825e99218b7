/*
 * Exposes an untyped Resource flow as a Boolean flow by collecting it through IsLoggedInCollector.
 */
package com.quavaren.wtop.ui.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsLoggedInFlow(private val flow: Flow<Any?>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsLoggedInCollector(collector))
    }
}
