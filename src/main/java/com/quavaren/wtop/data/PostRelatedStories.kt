/*
 * Wraps the list of related stories read from a JSON content key.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostRelatedStories(
    val content: List<PostRelatedStory>
)
