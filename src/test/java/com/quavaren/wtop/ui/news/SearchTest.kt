package com.quavaren.wtop.ui.news

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search in the running app (no screen links to it): a query's results from the search API, load more, recent queries. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun searchShowsResultsLoadsMoreAndKeepsRecentQueries() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            val list = Screens.open(activity, Destination.Search, SearchFragment::class)
            // The header row, at the top of the list.
            fun <V : View> header(id: Int): V {
                (list as RecyclerView).scrollToPosition(0)
                MainScreen.waitUntil { list.findViewById<V>(id) != null }
                return list.requireViewById(id)
            }
            // Typed, then the keyboard's search key.
            fun search(query: String) = header<EditText>(R.id.input_search_header).run {
                setText(query)
                onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            fun results(count: Int) = activity.resources.getQuantityString(R.plurals.search_results_format, count, count)

            search(" board ")
            Screens.waitForText(list, results(2))
            Screens.waitForText(list, "Metro board approves later weekend service")
            Screens.waitForText(list, "School board names new superintendent")

            // 15 results a page: the 16th comes with load more, then the search is complete.
            search("updates")
            Screens.waitForText(list, results(16))
            val loadMore = activity.getString(R.string.category_load_more)
            Screens.tapText(list, loadMore)
            MainScreen.waitUntil { MainScreen.textView(list, loadMore) == null }

            // The clear button empties the query and shows the recent queries, newest first.
            Screens.tap(header(R.id.button_search_header_action))
            Screens.waitForText(list, "board")
            assertEquals(listOf("updates", "board"), MainScreen.visibleTexts(list).dropWhile { it != activity.getString(R.string.search_clear) }.drop(1))
            Screens.tapText(list, "board")
            Screens.waitForText(list, results(2))
            Screens.tap(header(R.id.button_search_header_action))
            Screens.tapText(list, activity.getString(R.string.search_clear))
            MainScreen.waitUntil { MainScreen.textView(list, "updates") == null }
            assertNull(MainScreen.textView(list, activity.getString(R.string.search_recent_searches)))

            search("board")
            Screens.tapText(list, "School board names new superintendent")
            Screens.waitForText(Screens.waitFor(activity, PostFragment::class).requireViewById(R.id.text_news_post_title), "School board names new superintendent")
        }
    }
}
