package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.Settings
import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that maps each NetworkResponse to a Resource<SettingsTheme> and passes it on.
 */
class ThemeResourceCollector<T>(
    private val collector: FlowCollector<Resource<SettingsTheme>>,
) : FlowCollector<T> {
    /**
     * The Settings type argument is erased, so only NetworkResponse is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A value that is not a NetworkResponse throws ClassCastException before anything reaches
        // downstream.
        val resource = (value as NetworkResponse<Settings>).toResource { it.theme }
        collector.emit(resource)
    }
}
