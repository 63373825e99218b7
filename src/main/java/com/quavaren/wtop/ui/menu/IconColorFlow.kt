/*
 * Exposes a theme resource flow as icon color ints; each collect re-collects the source via a
 * fresh IconColorCollector, defaulting to white.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IconColorFlow(private val flow: Flow<Resource<SettingsTheme?>>): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(IconColorCollector(collector))
    }
}
