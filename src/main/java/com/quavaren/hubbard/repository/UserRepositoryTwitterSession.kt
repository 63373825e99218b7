package com.quavaren.hubbard.repository

import com.twitter.sdk.android.core.TwitterSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun UserRepository.handleTwitterSession(
    session: TwitterSession
) {
    // Sets Loading whatever the prior state, so observers see loading before the network call.
    _userState.update { Resource.Loading() }

    // Kick network operations to IO thread
    withContext(Dispatchers.IO) {
        signInOrRegisterWithTwitter(session)
    }
}
