/*
 * Reads the admin forgot-password flag from ApiSettings, false when any part is null.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.data.api.ApiSettings

private object ResetCodeEnabledSelector : (ApiSettings?) -> Boolean {
    override fun invoke(settings: ApiSettings?): Boolean =
        settings?.appAdminSettings?.isForgotPasswordEnabled ?: false
}
