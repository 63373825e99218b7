/*
 * Lists the menu entry kinds. Each is matched through its @Json name to the lowercase
 * menu_item_type string in the JSON.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json

enum class MenuType {
    @Json(name = "in_app")
    IN_APP,

    @Json(name = "url")
    URL,
    @Json(name = "divider")
    DIVIDER,
    @Json(name = "page")
    PAGE,
    @Json(name = "category")
    CATEGORY,

    @Json(name = "header")
    @Suppress("unused")
    HEADER,

    @Json(name = "custom")
    CUSTOM
}
