/*
 * Checks NewsRepository's rule for which links count as posts, using sample links. It also checks
 * that navigating to a category id the app doesn't have passes through that category and ends back
 * on Home.
 */
package com.quavaren.wtop.ui.news

import androidx.lifecycle.lifecycleScope
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.repository.NewsRepository
import com.quavaren.wtop.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the news jobs rest on: which links are posts; a category that does not exist. */
@RunWith(RobolectricTestRunner::class)
class NewsRulesTest {
    @Test
    fun onlyTheSitesDatedPathsArePostLinks() {
        // Only a dated path on the news host gives a slug, its last segment. An uploads path,
        // another host, and a plain section path all give null.
        assertEquals("storms-knock-out-power", NewsRepository.findNewsPostSlug("https://news.example/local/2024/05/storms-knock-out-power/"))
        assertNull(NewsRepository.findNewsPostSlug("https://news.example/wp-content/uploads/2024/05/photo.jpg"))
        assertNull(NewsRepository.findNewsPostSlug("https://other.example/local/2024/05/storms-knock-out-power/"))
        assertNull(NewsRepository.findNewsPostSlug("https://news.example/local/"))
    }

    @Test
    fun anUnknownCategoryLeavesTheScreen() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            val seen = mutableListOf<Destination>()
            // Every destination emitted is collected, so the test can tell that the category was
            // entered before the app left it.
            activity.lifecycleScope.launch { activity.navigationViewModel.currentDestination.collect { seen += it } }
            activity.navigationViewModel.navigateTo(Destination.NewsCategory(99))
            // The first lambda prints the destinations seen if the wait runs out; the check needs
            // a category entry followed by Home as the latest.
            MainScreen.waitUntil({ "$seen" }) { seen.any { it is Destination.NewsCategory } && seen.last() == Destination.Home }
            Screens.waitFor(activity, HomeFragment::class)
        }
    }
}
