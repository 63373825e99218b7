/*
 * Takes listening statistics from a flow and merges each non-null value into the repository's
 * listening stats state. It does this only while the repository's user state is a success that
 * holds a user.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.ListeningStats
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Flow collector that updates [ListeningStats] in the repository.
 */
internal class ListeningStatsCollector(private val repository: UserRepository) :
    FlowCollector<ListeningStats?> {

    override suspend fun emit(stats: ListeningStats?) {
        // No user, discard
        if (stats != null && (repository._userState.value as? Resource.Success)?.data != null) {
            LogInstrumentation.d("UserRepository", "updating stats $stats")
            // The update call applies the merge atomically, so concurrent emissions don't
            // overwrite each other's changes.
            repository._listeningStats.update {
                it.updateFrom(stats)
            }
        }
    }
}
