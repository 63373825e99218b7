/*
 * Exposes a theme resource flow as a flow of background color ints; each collect subscribes
 * upstream anew through a fresh BackgroundColorCollector.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackgroundColorFlow(private val flow: Flow<Resource<SettingsTheme?>>): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(BackgroundColorCollector(collector))
    }
}
