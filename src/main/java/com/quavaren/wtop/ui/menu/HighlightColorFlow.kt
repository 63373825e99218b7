/*
 * Exposes a theme resource flow as highlight color ints; each collect re-collects the source
 * through a new HighlightColorCollector, which defaults to white.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorFlow(private val flow: Flow<Resource<SettingsTheme?>>): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(HighlightColorCollector(collector))
    }
}
