package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/** Profile URLs; a null one has no button. */
@JsonClass(generateAdapter = true)
data class SocialLinks(
    val facebook: String?,
    val instagram: String?,
    val pinterest: String?,
    val snapchat: String?,
    val threads: String?,
    val tiktok: String?,
    val twitch: String?,
    val twitter: String?,
    val youtube: String?,
)
