package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/** A post's author ("author_detail" of a post). */
@JsonClass(generateAdapter = true)
data class AuthorDetail(
    val name: String?,
)
