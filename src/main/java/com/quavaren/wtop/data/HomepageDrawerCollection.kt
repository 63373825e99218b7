/*
 * Wraps the Drawer list carried under a JSON object's "data" key.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.quavaren.hubbard.data.api.Drawer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomepageDrawerCollection(
    @UnsafeHubbardType val data: List<Drawer>
)
