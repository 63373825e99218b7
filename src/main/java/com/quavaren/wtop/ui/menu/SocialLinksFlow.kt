package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects given flow and maps its values to their social links data
 */
class SocialLinksFlow(
    private val flow: Flow<Resource<SocialLinks>>
) : Flow<SocialLinks?> {

    /**
     * Emits null whenever the resource holds no data, so collectors must handle a missing value.
     */
    override suspend fun collect(collector: FlowCollector<SocialLinks?>) =
        flow.collect(SocialLinksCollector(collector))
}
