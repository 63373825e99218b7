/*
 * Wraps a theme resource flow as a Flow<Int> of highlight colors: each collect call subscribes to
 * source again through a fresh HighlightColorCollector holding the default color.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HighlightColorFlow(
    private val source: Flow<Resource<SettingsTheme>>,
    private val defaultHighlightColor: Int,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        val coercingCollector = HighlightColorCollector(collector, defaultHighlightColor)
        source.collect(coercingCollector)
    }
}
