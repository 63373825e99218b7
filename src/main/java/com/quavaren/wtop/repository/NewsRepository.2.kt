package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.wtop.data.SearchRecord
import com.quavaren.wtop.data.SearchResultWrapper

/**
 * Every state carries the same wrapper (nullable totalItems, list so far, isComplete), so an error
 * still keeps the results already loaded.
 */
internal fun PagedList<SearchRecord>.toResourceWithSearchResult(): Resource<SearchResultWrapper> {
    return when (status) {
        Status.Success -> Resource.Success(SearchResultWrapper(totalItems, list, isComplete))
        Status.Loading -> Resource.Loading(SearchResultWrapper(totalItems, list, isComplete))
        is Status.Error -> Resource.Error(SearchResultWrapper(totalItems, list, isComplete), (status as? Status.Error)?.message)
    }
}
