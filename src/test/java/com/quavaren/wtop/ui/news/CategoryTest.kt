package com.quavaren.wtop.ui.news

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category page in the running app: opened by its top tab, its own tabs, its posts, load more, a post. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    @Test
    fun categoryShowsItsTabsAndPostsThenLoadsMoreUntilTheEnd() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            val topNav = activity.binding.topNav
            Screens.tap((0 until topNav.tabCount).map { topNav.getTabAt(it)!! }.first { it.text?.toString() == "Local" }.view)
            val page = Screens.waitFor(activity, CategoryFragment::class)
            val list = page.requireViewById<View>(R.id.list_news_category)
            Screens.waitForText(list, "Metro board approves later weekend service")
            val tabs = page.requireViewById<TabLayout>(R.id.tabs_news_category)
            MainScreen.waitUntil({ "${MainScreen.visibleTexts(tabs)}" }) {
                MainScreen.visibleTexts(tabs).map { it.lowercase() } == listOf("all local news", "local weather")
            }

            // The last post, then load more: the next page is empty, so at the next tap the list is complete and load more goes.
            Screens.waitForText(list, "First frost expected this weekend")
            val loadMore = activity.getString(R.string.category_load_more)
            Screens.tapText(list, loadMore)
            MainScreen.waitUntil { MainScreen.textView(list, loadMore)?.let { Screens.tap(it) } == null }

            Screens.tap(tabs.getTabAt(1)!!.view)
            Screens.waitForText(list, "Heat advisory issued for the region")
            assertNull(MainScreen.textView(list, "Metro board approves later weekend service"))
            Screens.tapText(list, "Heat advisory issued for the region")
            Screens.waitForText(Screens.waitFor(activity, PostFragment::class).requireViewById(R.id.text_news_post_title), "Heat advisory issued for the region")
        }
    }
}
