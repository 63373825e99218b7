package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * The two configurable bottom-navigation items, as app screen names ("podcasts", "listen-live"…,
 * see toAppScreen).
 */
@JsonClass(generateAdapter = true)
data class IconNavigation(
    val bottom1: String?,
    val bottom2: String?,
)
