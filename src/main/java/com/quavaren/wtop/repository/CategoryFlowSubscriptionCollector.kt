/*
 * Tracks a category flow's subscriber counts: once any subscriber has appeared, a count falling
 * back to zero removes the flow from the repository's category map and cancels the scope doing the
 * watching.
 */
package com.quavaren.wtop.repository

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Drops the category flow and cancels [scope] once its last subscriber is gone.
 */
internal class CategoryFlowSubscriptionCollector(
    private val hadSubscribers: Ref.BooleanRef,
    private val categoryId: Int,
    private val repository: NewsRepository,
    private val scope: CoroutineScope
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = when {
        // Requiring a prior subscriber keeps the initial count of zero from tearing the flow down
        // before anyone collects it.
        hadSubscribers.element && value == 0 -> {
            LogInstrumentation.d("NEWSREPO", "categoryFlow no more subscribers for $categoryId")
            repository.categoryFlows.remove(categoryId)
            scope.cancel()
        }

        !hadSubscribers.element && value > 0 -> {
            LogInstrumentation.d("NEWSREPO", "categoryFlow got subscriber $categoryId")
            // Set only once, so later rises above zero fall through to else.
            hadSubscribers.element = true
        }

        else -> Unit
    }

}
