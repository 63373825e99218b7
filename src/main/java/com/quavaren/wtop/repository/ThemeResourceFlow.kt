package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An operator that maps from an Any to a Resource<SettingsTheme>.
 */
class ThemeResourceFlow<T>(
    private val flow: Flow<T>,
) : Flow<Resource<SettingsTheme>> {
    /**
     * Every collect call runs the upstream flow again with a new collector; nothing is shared or
     * cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Resource<SettingsTheme>>) {
        return flow.collect(ThemeResourceCollector<T>(collector))
    }
}
