package com.quavaren.wtop.ui.news

import android.app.Application
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search: a query's results from the search API, load more, recent queries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    private val graph = NewsGraph()

    @Test
    fun searchShowsResultsLoadsMoreAndKeepsRecentQueries() {
        val search = SearchViewModel(graph.newsRepository, graph.app.userRepository, graph.sharing)
            .apply { navigationViewModel = graph.navigation }
        val results = graph.app.watch(search.searchResults)
        val total = graph.app.watch(search.totalResults)
        val loadMore = graph.app.watch(search.isLoadMoreEnabled)

        search.searchQuery.value = " board "
        search.doSearch()
        waitFor { total.value == 2 }
        assertEquals(listOf(1001, 1009), results.value.map { it.id?.toInt() })

        // 15 results a page: the 16th comes with load more, then the search is complete.
        search.searchQuery.value = "updates"
        search.doSearch()
        waitFor { total.value == 16 && results.value.size == 15 && loadMore.value }
        search.onLoadMoreClicked()
        waitFor { results.value.size == 16 && !loadMore.value }
        search.onSearchRecordClicked(results.value[15])
        assertEquals(Destination.NewsPost(1016, "Gas prices dip before summer", results.value[15].url),
            graph.navigation.navigateToDestination.value)

        assertEquals(listOf("updates", "board"), search.recentSearches.value)
        search.onRecentSearchClicked("board")
        waitFor { results.value.size == 2 }
        assertEquals(listOf("board", "updates"), search.recentSearches.value)
        search.onClearRecentSearchesClicked()
        assertTrue(search.recentSearches.value.isEmpty())
    }
}
