package com.quavaren.hubbard.repository

import com.twitter.sdk.android.core.TwitterSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserRepository.handleTwitterSession(
    session: TwitterSession
) {
    // Compare-and-set loop sets Loading whatever the prior state, so observers see loading before
    // the network call.
    do {
        val current = _userState.value
    } while (!_userState.compareAndSet(current, Resource.Loading()))

    // Kick network operations to IO thread
    withContext(Dispatchers.IO) {
        signInOrRegisterWithTwitter(session)
    }
}
