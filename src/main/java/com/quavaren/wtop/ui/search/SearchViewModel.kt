/*
 * Drives the search screen by keeping the typed text in searchQuery apart from the committed,
 * trimmed query in searchQueryInternal. A new committed query swaps in a fresh repository search
 * stream, and that result is split into derived flows for the total, the records and load-more.
 * Click handlers hand records on to navigation, sharing or the saved-story calls.
 * navigationViewModel is set from outside, and while it is null the loading updates and navigation
 * calls are skipped.
 */
package com.quavaren.wtop.ui.search

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.hll.SavedStory
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.data.SearchRecord
import com.quavaren.wtop.data.SearchResultWrapper
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.repository.NewsRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each request to the loading indicator is tagged with loadingTag, so this screen's loading state
 * is set and released separately from any other tag.
 */
class SearchViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val userRepository: UserRepository,
    private val sharingManager: SharingManager
) : ViewModel() {

    companion object {
        private const val TAG = "SearchVM"
    }

    // Identifies this view model's requests to the shared loading indicator.
    private val loadingTag = Any()

    var navigationViewModel: NavigationViewModel? = null

    /**
     * Raw text bound to the input; nothing is searched until doSearch copies its trimmed value
     * into searchQueryInternal.
     */
    val searchQuery = MutableStateFlow("")

    val recentSearches: StateFlow<List<String>> = newsRepository.recentSearchQueries

    /**
     * Committed query that feeds the search pipeline; an empty value means no search and yields
     * NO_SEARCH.
     */
    private val searchQueryInternal = MutableStateFlow("")
    /**
     * Keyed by numeric post id, so every later binding of the same record reuses one media lookup.
     */
    private val imageCache = mutableMapOf<Int, StateFlow<String?>>()

    /**
     * flatMapLatest cancels the previous query's stream when a new one is committed. The indicator
     * stays on only while the latest resource is Loading, and a missing payload falls back to
     * NO_SEARCH. Lazily starts collecting at the first subscriber and keeps running until
     * viewModelScope ends.
     */
    private val searchResultsInternal: StateFlow<SearchResultWrapper> = searchQueryInternal.flatMapLatest {
        if (it.isEmpty()) {
            navigationViewModel?.setLoading(false, loadingTag)
            flowOf(SearchResultWrapper.NO_SEARCH)
        } else {
            newsRepository.search(it)
                .map { resource ->
                    navigationViewModel?.setLoading(resource is Resource.Loading, loadingTag)
                    resource.data ?: SearchResultWrapper.NO_SEARCH
                }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, SearchResultWrapper.NO_SEARCH)

    val totalResults: StateFlow<Int?> = searchResultsInternal
        .map { it.totalResults }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val searchResults: StateFlow<List<SearchRecord>> = searchResultsInternal
        .map { it.records }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    val isLoadMoreEnabled: StateFlow<Boolean> = searchResultsInternal
        .map { !it.isComplete }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Clearing is offered only while the typed query matches the query that was searched.
    val isClearEnabled: StateFlow<Boolean> = combine(searchQuery, searchQueryInternal) { query, queryInternal ->
        queryInternal.isNotEmpty() && query.trim() == queryInternal
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    fun onRecentSearchClicked(query: String) {
        searchQuery.update { query }
        doSearch()
    }

    fun onClearRecentSearchesClicked() {
        newsRepository.clearRecentSearchQueries()
    }

    /**
     * A selected action resets both queries, which emits NO_SEARCH and turns the loading indicator
     * off. An unselected action runs the search.
     */
    fun onSearchActionClicked(isSelected: Boolean) {
        if (isSelected) {
            searchQuery.update { "" }
            searchQueryInternal.update { "" }
        } else {
            doSearch()
        }
    }

    /**
     * Uses the committed query rather than the text being typed, so edits that have not been
     * searched are ignored.
     */
    fun onLoadMoreClicked() {
        val query = searchQueryInternal.value
        if (query.isNotEmpty()) {
            newsRepository.loadMoreForSearch(query)
        }
    }

    /**
     * Blank input changes nothing, so earlier results stay. Example: "  rain " commits "rain", and
     * committing "rain" a second time does not emit again because a StateFlow skips equal values.
     */
    fun doSearch() {
        val query = searchQuery.value.trim()
        LogInstrumentation.d(TAG, "doSearch: $query")
        if (query.isNotEmpty()) {
            searchQueryInternal.update { query }
        }
    }

    fun onSearchRecordClicked(searchRecord: SearchRecord) {
        // An id of "123" opens NewsPost(123, …). An id of "abc" or null falls back to opening the
        // url as an external link.
        val internalRoute = searchRecord.id?.toIntOrNull()?.let {
            Destination.NewsPost(it, searchRecord.title, searchRecord.url)
        }
        navigationViewModel?.navigateTo(
            internalRoute ?: Destination.External(Uri.parse(searchRecord.url)))
    }

    fun onShareClicked(searchRecord: SearchRecord) {
        with(SavedStory) { searchRecord.toSavedStory() }?.let {
            sharingManager.shareStory(it)
        }
    }

    /**
     * Acts only while user data is present. isSelected means the story is already saved, so it is
     * unsaved by its numeric id, and a record without one is skipped.
     */
    fun onSaveClicked(searchRecord: SearchRecord, isSelected: Boolean) {
        if (userRepository.userState.value.data != null) {
            viewModelScope.launch {
                if (isSelected) {
                    searchRecord.id?.toIntOrNull()?.let {
                        userRepository.unsaveStory(it)
                    }
                } else {
                    with(SavedStory) { searchRecord.toSavedStory() }?.let {
                        userRepository.saveStory(it)
                    }
                }
            }
        }
    }

    /**
     * Builds a new StateFlow on every call, unlike the cached image flows.
     */
    fun isSaved(searchRecord: SearchRecord) = (searchRecord.id?.toIntOrNull()
        ?.let { userRepository.isSavedStory(it) } ?: flowOf(false))
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Tries the record's own image first, then a cached media lookup by numeric id, and otherwise
     * returns a flow holding null.
     */
    fun imageForSearchRecord(searchRecord: SearchRecord): StateFlow<String?> {
        return searchRecord.image?.let { MutableStateFlow(it) } ?: searchRecord.id?.toIntOrNull()?.let { id ->
            imageCache.getOrPut(id) {
                newsRepository.getMediaForPostId(id)
                    .map { it?.url }
                    .stateIn(viewModelScope, SharingStarted.Lazily, null)
            }
        } ?: MutableStateFlow(null)
    }

    /**
     * Releases this screen's loading tag in case a search was still loading when the view model
     * ended.
     */
    override fun onCleared() {
        imageCache.clear()
        navigationViewModel?.setLoading(false, loadingTag)
    }
}
