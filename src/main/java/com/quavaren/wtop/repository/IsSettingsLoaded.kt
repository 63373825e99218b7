package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse

// Loaded only when both the app config and the settings responses succeeded with data.
internal fun isSettingsLoaded(
    response: NetworkResponse<AppConfig>?,
    response1: NetworkResponse<ApiSettings>?
): Boolean {
    // A null argument, a non-success response, or a success with null data each gives false.
    return (response as? NetworkResponse.Success<AppConfig>)?.data != null &&
            (response1 as? NetworkResponse.Success<ApiSettings>)?.data != null
}
