/*
 * Presents an untyped Resource flow as a photo string flow by collecting it through
 * ProfileImageCollector.
 */
package com.quavaren.wtop.ui.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileImageFlow(private val flow: Flow<Any?>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(ProfileImageCollector(collector))
    }
}
