/*
 * Holds a post category and maps it to a NewsCategory.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCategory(
    val id: Int,
    val link: String,
    val name: String,
    @UnsafeHubbardType val parent: PostCategoryParent?
) {

    fun toNewsCategory(): NewsCategory {
        // Passes name before link and null as the fourth argument, so the parent is not carried
        // over.
        return NewsCategory(id, name, link, null)
    }
}
