/*
 * Forwards each theme resource's hamburger background image to the wrapped collector, emitting
 * null when data, hamburger or image is absent.
 */
package com.quavaren.wtop.ui.menu

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class BackgroundImageCollector(private val collector: FlowCollector<String?>): FlowCollector<Resource<SettingsTheme?>> {
    override suspend fun emit(value: Resource<SettingsTheme?>) {
        collector.emit(value.data?.hamburger?.backgroundImage)
    }
}
