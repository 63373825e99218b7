/*
 * Turns app-config responses into external navigation: a deep-link string from a successful
 * response is parsed into a Uri and sent to the model's navigator.
 */
package com.quavaren.wtop.ui.rewards

import android.net.Uri
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.Destination
import kotlinx.coroutines.flow.FlowCollector

internal class AlexaDeepLinkCollector(private val model: RewardViewModel) : FlowCollector<NetworkResponse<AppConfig>> {
    override suspend fun emit(response: NetworkResponse<AppConfig>) {
        // Any non-Success response or missing link yields null here, so nothing navigates.
        val alexaDeepLink = (response as? NetworkResponse.Success)?.data?.alexaDeepLink
        if (alexaDeepLink != null) {
            model.navigationViewModel?.navigateTo(Destination.External(Uri.parse(alexaDeepLink)))
        }
    }
}
