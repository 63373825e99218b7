/*
 * Unwraps each Resource of social links and passes only its data, which may be null, to the
 * downstream collector.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class SocialLinksCollector(
    private val downstream: FlowCollector<SocialLinks?>
) : FlowCollector<Resource<SocialLinks>> {

    override suspend fun emit(value: Resource<SocialLinks>) =
        downstream.emit(value.data)
}
