/*
 * Holds one page of loaded items with its load status, and converts it to a Resource that carries
 * the same list for every status.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status

internal data class PagedList<T : Any>(
    val status: Status,
    val page: Int,
    val list: List<T>,
    val isComplete: Boolean,
    val sizeOf: (T) -> Int = { 1 },
    val totalItems: Int? = null
) {
    fun toResource(): Resource<List<T>> {
        return when (status) {
            Status.Success -> Resource.Success(list)
            Status.Loading -> Resource.Loading(list)
            is Status.Error -> Resource.Error(list, (status as? Status.Error)?.message)
        }
    }
}
