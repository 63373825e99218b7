/*
 * Exposes a theme resource flow as a flow of nullable player colors; each collect subscribes to
 * source via a new PlayerColorCollector.
 */
package com.quavaren.wtop.ui.podcasts

import com.quavaren.hubbard.data.api.SettingsTheme
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerColorFlow(
    private val source: Flow<Resource<SettingsTheme>>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(PlayerColorCollector(collector))
    }
}
