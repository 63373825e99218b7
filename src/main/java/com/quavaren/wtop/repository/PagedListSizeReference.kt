/*
 * Packages NewsRepository.Companion.sizeOfPost as a bound (Post) -> Int function value.
 */
package com.quavaren.wtop.repository

import com.quavaren.wtop.data.Post
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PagedListSizeReference(
    receiver: Any,
) : (Post) -> Int, FunctionReferenceImpl(
    1,
    receiver,
    NewsRepository.Companion::class.java,
    "sizeOfPost",
    "sizeOfPost(Lcom/quavaren/wtop/data/Post;)I",
    0
) {
    /**
     * The receiver must be the Companion instance, otherwise the cast throws ClassCastException.
     */
    override fun invoke(p1: Post) = (receiver as NewsRepository.Companion).sizeOfPost(p1)
}
