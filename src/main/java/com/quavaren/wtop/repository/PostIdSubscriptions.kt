/*
 * Feeds the subscriber counts of a post's state flow, keyed by id, into a
 * PostIdFlowSubscriptionCollector running in the receiver scope, which that collector cancels once
 * subscribers drop to zero.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.quavaren.wtop.data.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

/**
 * Watches the subscriber count of a post flow keyed by id.
 */
internal suspend fun CoroutineScope.collectPostIdSubscriptions(
    flow: MutableStateFlow<Resource<Post>>,
    hadSubscribers: Ref.BooleanRef,
    postId: Int,
    repository: NewsRepository
) {
    // Returns only through cancellation of this scope, because subscriptionCount never completes
    // on its own.
    flow.subscriptionCount
        .collect(
            PostIdFlowSubscriptionCollector(
                hadSubscribers,
                postId,
                repository,
                this
            )
        )

}
