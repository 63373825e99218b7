/*
 * Signs in by passing the given email and password to signInWithEmail.
 */
package com.quavaren.hubbard.repository

internal suspend fun UserRepository.resetPasswordSignIn(
    email: String,
    password: String
) {
    signInWithEmail(email, password)
}
