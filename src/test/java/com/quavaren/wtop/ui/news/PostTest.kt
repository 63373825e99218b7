package com.quavaren.wtop.ui.news

import android.app.Application
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.data.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A post: the article from the news API, its related stories, the gallery button, save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostTest {
    private val graph = NewsGraph()
    private val navigation = graph.navigation

    @Test
    fun postShowsTheArticleOpensRelatedStoriesAndGalleryAndSavesWhenSignedIn() {
        val post = graph.post()
        val article = graph.app.watch(post.post)
        val author = graph.app.watch(post.author)
        val isSaved = graph.app.watch(post.isSaved)
        post.setPostIdAndUrl(1001, null)
        waitFor { article.value != null && author.value != null }
        assertEquals("Metro board approves later weekend service", article.value!!.cleanTitle)
        assertEquals("Newsroom Staff", author.value)
        val related = article.value!!.relatedStories!!
        assertEquals(listOf("New bike lanes open downtown", "School board names new superintendent"), related.map { it.title })

        post.onRelatedStoryClicked(related[0])
        assertEquals(Destination.NewsPost(1005, related[0].title, related[0].url), navigation.navigateToDestination.value)
        assertTrue(article.value!!.hasGalleryItems)
        post.onGalleryClicked()
        assertEquals(Destination.Gallery(1001), navigation.navigateToDestination.value)

        // Signed out, saving asks the listener to log in; signed in, the story is saved.
        post.onSaveClicked(false)
        assertTrue(post.showRequireLogIn.value)
        graph.app.register(AccountGraph.newEmail())
        post.onSaveClicked(isSaved.value)
        waitFor { isSaved.value }
        assertEquals(listOf(1001), graph.app.userRepository.savedStories.value.data?.map { it.id })
    }
}
