/*
 * Forwards each received Show's photo, or null for a null Show, to a wrapped String collector.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.Show

import kotlinx.coroutines.flow.FlowCollector

class ShowPhotoCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Show?> {

    override suspend fun emit(value: Show?) {
        collector.emit(value?.photo)
    }
}
