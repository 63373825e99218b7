/*
 * Handles subscriber counts of a search flow keyed by query text: the first positive count sets
 * the shared flag, and a later zero removes the flow from searchFlows and cancels the watching
 * scope.
 */
package com.quavaren.wtop.repository

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * hadSubscribers is a Ref shared with the caller, so its state outlives a single emit.
 */
internal class SearchFlowSubscriptionCollector(
    private val hadSubscribers: Ref.BooleanRef,
    private val query: String,
    private val repository: NewsRepository,
    private val scope: CoroutineScope
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) = when {
        // Counts of zero before any subscriber are ignored.
        hadSubscribers.element && value == 0 -> {
            LogInstrumentation.d("NEWSREPO", "searchFlow no more subscribers: $query")
            repository.searchFlows.remove(query)
            scope.cancel()
        }

        !hadSubscribers.element && value > 0 -> {
            LogInstrumentation.d("NEWSREPO", "searchFlow got subscriber: $query")
            hadSubscribers.element = true
        }

        else -> Unit
    }

}
