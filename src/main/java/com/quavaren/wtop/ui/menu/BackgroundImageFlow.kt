/*
 * Exposes a theme resource flow as a flow of nullable background image strings; every collect
 * re-collects the source through a new BackgroundImageCollector.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackgroundImageFlow(private val flow: Flow<Resource<SettingsTheme?>>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(BackgroundImageCollector(collector))
    }
}
