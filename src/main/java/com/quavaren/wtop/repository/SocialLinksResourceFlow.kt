package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An operator that maps from an Any to a Resource<SocialLinks>.
 */
class SocialLinksResourceFlow<T>(
    private val flow: Flow<T>,
) : Flow<Resource<SocialLinks>> {
    /**
     * Every collect call runs upstream again with a new collector; nothing is shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Resource<SocialLinks>>) {
        return flow.collect(SocialLinksResourceCollector<T>(collector))
    }
}
