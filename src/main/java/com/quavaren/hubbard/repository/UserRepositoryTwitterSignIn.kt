/*
 * Signs in or registers with the backend using a Twitter session's token and secret. The
 * isRegistering flag picks the path, and either path sends any stored uuid from a non-logged-in
 * session.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.HllService
import com.twitter.sdk.android.core.TwitterSession

internal suspend fun UserRepository.signInOrRegisterWithTwitter(session: TwitterSession) {
    if (!isRegistering) {
        handleUserResponse(
            hllService.signInWithTwitter(
                HllService.SignInTwitterParameters(
                    token = session.authToken.token,
                    secret = session.authToken.secret
                ),
                prefs.getString(UserRepository.PREFS_NON_LOGGED_IN_UUID, null)
            ), UserRepository.TWITTER_EMAIL_PLACEHOLDER, UserRepository.TWITTER_EMAIL_PLACEHOLDER, "signInWithTwitter"
        )
    } else {
        // Registration wraps the same token and secret in RegisterTwitterParameters rather than
        // SignInTwitterParameters, and hands its result to handleSocialRegistration.
        return handleSocialRegistration(
            hllService.registerWithTwitter(
                HllService.RegisterTwitterParameters(
                    token = session.authToken.token,
                    secret = session.authToken.secret
                ),
                prefs.getString(UserRepository.PREFS_NON_LOGGED_IN_UUID, null)
            ), "registerWithTwitter"

        )
    }
}
