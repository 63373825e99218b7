/*
 * A cold flow: each collect starts a new collection of source through a fresh
 * HighlightColorCollector, so collectors receive color ints instead of theme resources.
 */
package com.quavaren.wtop.ui.help

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorFlow(private val source: Flow<Resource<SettingsTheme>>, private val defaultHighlightColor: Int): Flow<Int>  {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(HighlightColorCollector(collector, defaultHighlightColor))
    }
}
