/*
 * JSON shape of a podcast listen, whose position travels under the key "idx".
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPodcastListen(
    val id: Int,
    @Json(name = "idx") val position: Int
)
