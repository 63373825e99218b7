package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

/**
 * The generated adapter throws if "id" is missing or null.
 */
@JsonClass(generateAdapter = true)
internal data class Redirection(val id: Int)
