/*
 * Event data holding only a type string, which defaults to "unknown".
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnknownPusherEvent(val type: String = "unknown") : PusherEventData()
