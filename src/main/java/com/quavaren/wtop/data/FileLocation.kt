/*
 * Holds a file's link, read from the src key, and its update string.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileLocation(
  @Json(name = "src") val link: String,
  val updated: String
)
