package com.quavaren.wtop.ui.news

import android.app.Application
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.repository.NewsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the news jobs rest on: which links are posts; a category that does not exist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsRulesTest {
    @Test
    fun onlyTheSitesDatedPathsArePostLinks() {
        assertEquals("storms-knock-out-power", NewsRepository.findNewsPostSlug("https://news.example/local/2024/05/storms-knock-out-power/"))
        assertNull(NewsRepository.findNewsPostSlug("https://news.example/wp-content/uploads/2024/05/photo.jpg"))
        assertNull(NewsRepository.findNewsPostSlug("https://other.example/local/2024/05/storms-knock-out-power/"))
        assertNull(NewsRepository.findNewsPostSlug("https://news.example/local/"))
    }

    @Test
    fun anUnknownCategoryLeavesTheScreen() {
        val graph = NewsGraph()
        val context = graph.context
        val category = CategoryViewModel(
            graph.newsRepository, graph.app.userRepository, graph.sharing,
            AppModule.provideCategoryAllFormat(context), AppModule.provideCategoryAllNewsFormat(context),
        ).apply { navigationViewModel = graph.navigation }
        category.setCategoryInfo(99, null, null, null)
        waitFor { graph.navigation.navigateToDestination.value == Destination.GoBack }
        assertTrue(category.tabList.value.isEmpty())
    }
}
