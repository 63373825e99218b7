package com.quavaren.hubbard.repository

import com.facebook.login.LoginResult
import com.quavaren.hubbard.services.HllService

/**
 * isRegistering picks sign-in or registration; both send the same access token and the stored
 * uuid, or null when none is saved.
 */
internal suspend fun UserRepository.signInOrRegisterWithFacebook(result: LoginResult) {
    val service = hllService
    if (!isRegistering) {
        handleUserResponse(
            service.signInWithFacebook(
                HllService.SignInFacebookParameters(
                    token = result.accessToken.token
                ),
                prefs.getString("uuid", null)
            ),
            "facebook",
            "facebook",
            "signInWithFacebook"
        )
    } else {
        // Registration results go through a separate handler from sign-in.
        return handleSocialRegistration(
            service.registerWithFacebook(
                HllService.SignInFacebookParameters(
                    token = result.accessToken.token
                ),
                prefs.getString("uuid", null)
            ),
            "registerWithFacebook"

        )
    }
}
