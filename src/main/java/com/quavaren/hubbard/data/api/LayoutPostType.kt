/*
 * Lists the post kinds a layout entry can have, with their JSON names.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json

enum class LayoutPostType {
    @Json(name = "article")
    ARTICLE,
    @Json(name = "video")
    VIDEO,
    @Json(name = "gallery")
    GALLERY,
    @Json(name = "connatix")
    CONNATIX,
    @Json(name = "link")
    LINK,
    UNKNOWN
}
