/*
 * Holds the forgot-password flag, mapped from the JSON key forgot_password_enabled.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppAdminSettings(
    @Json(name = "forgot_password_enabled")
    val isForgotPasswordEnabled: Boolean
)
