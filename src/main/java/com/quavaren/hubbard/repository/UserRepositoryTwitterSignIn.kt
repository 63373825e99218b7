package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.HllService
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession

/**
 * Sign-in and registration wrap the same token and secret in different parameter types; the stored
 * uuid, or null, is sent too.
 */
internal suspend fun UserRepository.signInOrRegisterWithTwitter(session: TwitterSession) {
    val service = hllService
    if (!isRegistering) {
        // The cast throws ClassCastException if authToken is not a TwitterAuthToken.
        val token = (session.authToken as TwitterAuthToken).token
        val secret = (session.authToken as TwitterAuthToken).secret
        handleUserResponse(
            service.signInWithTwitter(
                HllService.SignInTwitterParameters(
                    token = token,
                    secret = secret
                ),
                prefs.getString("uuid", null)
            ), "twitter", "twitter", "signInWithTwitter"
        )
    } else {
        val token = (session.authToken as TwitterAuthToken).token
        val secret = (session.authToken as TwitterAuthToken).secret
        return handleSocialRegistration(
            service.registerWithTwitter(
                HllService.RegisterTwitterParameters(
                    token = token,
                    secret = secret
                ),
                prefs.getString("uuid", null)
            ), "registerWithTwitter"

        )
    }
}
