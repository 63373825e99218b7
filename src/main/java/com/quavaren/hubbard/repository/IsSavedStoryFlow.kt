/*
 * Turns a stream of saved-story resources into a stream of booleans that say whether the story
 * with the given id is in the current list.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.SavedStory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Query flow for determining if a story is saved.
 */
internal class IsSavedStoryFlow(
    private val source: Flow<Resource<List<SavedStory>>>,
    private val id: Int
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<Resource<List<SavedStory>>> {
            override suspend fun emit(value: Resource<List<SavedStory>>) {
                // A resource with null data yields false, so an emission is never skipped.
                collector.emit(value.data?.any { it.id == id } ?: false)
            }
        })
    }
}
