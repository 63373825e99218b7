/*
 * Moshi's generated adapter reads a JSON object holding one integer id.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Redirection(val id: Int)
