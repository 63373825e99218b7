/*
 * Signs in or registers with the backend using a Facebook login token. The repository's
 * isRegistering flag picks the path, and either path sends any stored uuid from a non-logged-in
 * session.
 */
package com.quavaren.hubbard.repository

import com.facebook.login.LoginResult
import com.quavaren.hubbard.services.HllService

internal suspend fun UserRepository.signInOrRegisterWithFacebook(result: LoginResult) {
    if (!isRegistering) {
        handleUserResponse(
            hllService.signInWithFacebook(
                HllService.SignInFacebookParameters(
                    token = result.accessToken.token
                ),
                prefs.getString(UserRepository.PREFS_NON_LOGGED_IN_UUID, null)
            ),
            UserRepository.FACEBOOK_EMAIL_PLACEHOLDER,
            UserRepository.FACEBOOK_EMAIL_PLACEHOLDER,
            "signInWithFacebook"
        )
    } else {
        // Registration's result goes to handleSocialRegistration instead of handleUserResponse.
        // The return only ends the function, since both branches yield Unit.
        return handleSocialRegistration(
            hllService.registerWithFacebook(
                HllService.SignInFacebookParameters(
                    token = result.accessToken.token
                ),
                prefs.getString(UserRepository.PREFS_NON_LOGGED_IN_UUID, null)
            ),
            "registerWithFacebook"

        )
    }
}
