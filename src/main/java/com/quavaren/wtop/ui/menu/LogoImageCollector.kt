/*
 * Forwards the station logo from each SettingsTheme Resource.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class LogoImageCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Reads data in any Resource state, not only Success; null data or null global emits null.
        collector.emit(((value as Resource<*>).data as SettingsTheme?)?.global?.stationLogo)
    }
}
