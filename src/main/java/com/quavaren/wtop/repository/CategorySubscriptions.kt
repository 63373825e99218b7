/*
 * Collects the subscriber counts of a category's state flow inside the receiver scope and passes
 * each count to a CategoryFlowSubscriptionCollector, which cancels this same scope after the last
 * subscriber leaves.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.quavaren.wtop.data.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

/**
 * Watches the subscriber count of a category flow.
 */
internal suspend fun CoroutineScope.collectCategorySubscriptions(
    flow: MutableStateFlow<Resource<List<Post>>>,
    hadSubscribers: Ref.BooleanRef,
    categoryId: Int,
    repository: NewsRepository
) {
    // subscriptionCount never completes, so this call ends only by that cancellation.
    flow.subscriptionCount
        .collect(
            CategoryFlowSubscriptionCollector(
                hadSubscribers,
                categoryId,
                repository,
                this
            )
        )

}
