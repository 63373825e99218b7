/*
 * Derives the player card title from the loaded app config, falling back to the supplied title
 * when the resource carries no data.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.repository.Resource

internal class LivePlayerViewModelCardTitle(
        private val playerCardTitle: String
) {
    operator fun invoke(apiId: String?, it: Resource<AppConfig>): String {
        return it.data?.run {
            ((if (apiId != null) {
                // An unknown apiId, or a matching stream without a name, falls back to the main
                // stationName.
                additionalAudioStreams?.find { stream ->
                    stream.apiId == apiId
                }?.stationName
            } else {
                stationName
            }) ?: stationName)
        } ?: playerCardTitle
    }
}
