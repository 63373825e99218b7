/*
 * Forwards each upstream Show's name; a null Show or null name emits null, while a non-Show value
 * throws.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.Show
import kotlinx.coroutines.flow.FlowCollector

class ShowNameCollector<T>(
    private val collector: FlowCollector<String?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Show?)?.name)
    }
}
