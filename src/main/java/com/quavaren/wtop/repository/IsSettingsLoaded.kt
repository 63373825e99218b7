package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse

// Loaded only when both the app config and the settings responses succeeded with data.
internal fun isSettingsLoaded(
    appConfigResponse: NetworkResponse<AppConfig>?,
    settingsResponse: NetworkResponse<ApiSettings>?
): Boolean {
    // A null argument, a non-success response, or a success with null data each gives false.
    return (appConfigResponse as? NetworkResponse.Success<AppConfig>)?.data != null &&
            (settingsResponse as? NetworkResponse.Success<ApiSettings>)?.data != null
}
