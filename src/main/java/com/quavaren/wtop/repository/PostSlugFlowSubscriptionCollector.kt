/*
 * Watches the subscriber count of a post flow stored by slug, marking it as used on the first
 * positive count and, on a later zero, removing it from the repository's postSlugFlows and
 * cancelling the scope.
 */
package com.quavaren.wtop.repository

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Drops the post slug flow and cancels [scope] once its last subscriber is gone.
 */
internal class PostSlugFlowSubscriptionCollector(
    private val hadSubscribers: Ref.BooleanRef,
    private val slug: String,
    private val repository: NewsRepository,
    private val scope: CoroutineScope
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = when {
        // Both conditions are needed: the initial zero from a new flow must not remove it before
        // its first subscriber arrives.
        hadSubscribers.element && value == 0 -> {
            LogInstrumentation.d("NEWSREPO", "postSlugFlow no more subscribers for $slug")
            repository.postSlugFlows.remove(slug)
            scope.cancel()
        }

        !hadSubscribers.element && value > 0 -> {
            LogInstrumentation.d("NEWSREPO", "postSlugFlow got subscriber $slug")
            // Stays true afterwards, so extra subscribers change nothing.
            hadSubscribers.element = true
        }

        else -> Unit
    }

}
