package com.quavaren.wtop.ui.news

import android.view.View
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category page in the running app: opened by its top tab, its own tabs, its posts, load more. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    @Test
    fun categoryShowsItsTabsAndPostsThenLoadsMoreUntilTheEnd() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            val topNav = activity.binding.topNav
            (0 until topNav.tabCount).map { topNav.getTabAt(it)!! }.first { it.text?.toString() == "Local" }.select()
            Screens.waitFor(activity, CategoryFragment::class)
            val category = Screens.viewModel<CategoryViewModel>(activity)
            val posts = Screens.watch(activity, category.posts)
            MainScreen.waitUntil { posts.value.isNotEmpty() }

            val tabs = MainScreen.visibleTexts(Screens.shown(activity)!!.requireView().findViewById<View>(R.id.tabs_news_category)!!)
            assertEquals(listOf("all local news", "local weather"), tabs.map { it.lowercase() })
            assertEquals(listOf(1001, 1002, 1005, 1008, 1009, 1012, 1014), posts.value.map { it.id })

            category.onLoadMoreClicked()
            assertTrue(category.isLoadMoreEnabled.value)
            // The next page is empty: the list is complete and load more turns off.
            MainScreen.waitUntil { category.onLoadMoreClicked(); !category.isLoadMoreEnabled.value }
            assertEquals(7, posts.value.size)

            category.onTabSelected(category.tabList.value[1])
            MainScreen.waitUntil { posts.value.map { it.id } == listOf(1002, 1008, 1014) }
            assertTrue(category.isLoadMoreEnabled.value)
            category.onPostClicked(posts.value[0])
            MainScreen.waitUntil { (activity.navigationViewModel.currentDestination.value as? Destination.NewsPost)?.id == 1002 }
        }
    }
}
