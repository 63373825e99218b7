/*
 * Exposes a Show flow as a photo flow; each collect runs the source through a ShowPhotoCollector.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.Show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPhotoFlow(
    private val source: Flow<Show?>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) =
            source.collect(ShowPhotoCollector(collector))

}
