package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * The HLL reply to sign-in, registration and profile calls: the user (first of [users]), the
 * reward to show next, and what the user has liked.
 */
@JsonClass(generateAdapter = true)
data class UserResponse(
    val rewards: List<Reward>?,
    val users: List<User>,
    val likedTracks: List<LikedTrack>? = null,
    val likedArtists: List<LikedArtist>? = null,
) {
    @Transient
    val user: User? = users.firstOrNull()

    @Transient
    val reward: Reward? = rewards?.firstOrNull()
}

@JsonClass(generateAdapter = true)
data class LikedTrack(val track: String)

@JsonClass(generateAdapter = true)
data class LikedArtist(val artist: String)

/** The answer to a like or unlike: the new like count. */
@JsonClass(generateAdapter = true)
data class LikeResponse(val likes: Int, val message: String)

@JsonClass(generateAdapter = true)
data class UserPhoto(val photo: String)
