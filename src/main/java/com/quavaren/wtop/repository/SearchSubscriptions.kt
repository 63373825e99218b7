/*
 * Collects the subscriber counts of a search result state flow in the receiver scope through a
 * SearchFlowSubscriptionCollector, which removes the query's flow and cancels this scope once
 * subscribers fall to zero.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.quavaren.wtop.data.SearchResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

/**
 * Watches the subscriber count of a search flow.
 */
internal suspend fun CoroutineScope.collectSearchSubscriptions(
    flow: MutableStateFlow<Resource<SearchResultWrapper>>,
    hadSubscribers: Ref.BooleanRef,
    query: String,
    repository: NewsRepository
) {
    // Never returns normally, since subscriptionCount never completes; it ends when this scope is
    // cancelled.
    flow.subscriptionCount
        .collect(
            SearchFlowSubscriptionCollector(
                hadSubscribers,
                query,
                repository,
                this
            )
        )

}
