package com.quavaren.wtop.ui.news

import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.search.SearchFragment
import com.quavaren.wtop.ui.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search in the running app: a query's results from the search API, load more, recent queries. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun searchShowsResultsLoadsMoreAndKeepsRecentQueries() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            Screens.open(activity, Destination.Search, SearchFragment::class)
            val search = Screens.viewModel<SearchViewModel>(activity)
            val results = Screens.watch(activity, search.searchResults)
            val total = Screens.watch(activity, search.totalResults)
            val loadMore = Screens.watch(activity, search.isLoadMoreEnabled)

            search.searchQuery.value = " board "
            search.doSearch()
            MainScreen.waitUntil { total.value == 2 }
            assertEquals(listOf(1001, 1009), results.value.map { it.id?.toInt() })

            // 15 results a page: the 16th comes with load more, then the search is complete.
            search.searchQuery.value = "updates"
            search.doSearch()
            MainScreen.waitUntil { total.value == 16 && results.value.size == 15 && loadMore.value }
            search.onLoadMoreClicked()
            MainScreen.waitUntil { results.value.size == 16 && !loadMore.value }

            assertEquals(listOf("updates", "board"), search.recentSearches.value)
            search.onRecentSearchClicked("board")
            MainScreen.waitUntil { results.value.size == 2 }
            assertEquals(listOf("board", "updates"), search.recentSearches.value)
            search.onClearRecentSearchesClicked()
            assertTrue(search.recentSearches.value.isEmpty())

            search.onSearchRecordClicked(results.value[1])
            MainScreen.waitUntil { (activity.navigationViewModel.currentDestination.value as? Destination.NewsPost)?.id == 1009 }
        }
    }
}
