package com.quavaren.wtop.ui.news

import android.app.Application
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The category page: tabs from the top-navigation settings, its posts, load more. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryTest {
    private val graph = NewsGraph()
    private val context = graph.context

    @Test
    fun categoryShowsItsTabsAndPostsThenLoadsMoreUntilTheEnd() {
        // MainActivity keeps the top-navigation tabs collected.
        val topNav = graph.app.watch(graph.app.settingsRepository.topNavItems)
        waitFor { topNav.value.isNotEmpty() }
        val category = CategoryViewModel(
            graph.newsRepository, graph.app.userRepository, graph.sharing,
            AppModule.provideCategoryAllFormat(context), AppModule.provideCategoryAllNewsFormat(context),
        ).apply { navigationViewModel = graph.navigation }
        val posts = graph.app.watch(category.posts)
        category.setCategoryInfo(2, null, "Local", null)
        waitFor { posts.value.isNotEmpty() }

        assertEquals(listOf(context.getString(R.string.category_all_news_format, "Local"), "Local Weather"),
            category.tabList.value.map { it.name })
        assertEquals(listOf(1001, 1002, 1005, 1008, 1009, 1012, 1014), posts.value.map { it.id })

        category.onLoadMoreClicked()
        assertTrue(category.isLoadMoreEnabled.value)
        // The next page is empty: the list is complete and load more turns off.
        waitFor { category.onLoadMoreClicked(); !category.isLoadMoreEnabled.value }
        assertEquals(7, posts.value.size)

        category.onTabSelected(category.tabList.value[1])
        waitFor { posts.value.map { it.id } == listOf(1002, 1008, 1014) }
        assertTrue(category.isLoadMoreEnabled.value)
        category.onPostClicked(posts.value[0])
        assertEquals(1002, (graph.navigation.navigateToDestination.value as Destination.NewsPost).id)
    }
}
