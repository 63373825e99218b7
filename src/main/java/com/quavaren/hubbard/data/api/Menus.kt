/*
 * Holds the main and help menus; each list is empty when its key is absent.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Menus(
    val main: List<MenuItem> = emptyList(),
    val help: List<MenuItem> = emptyList(),
)
