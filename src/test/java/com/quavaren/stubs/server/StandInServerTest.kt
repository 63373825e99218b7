package com.quavaren.stubs.server

import android.app.Application
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.di.AppModule
import java.net.CookieManager
import java.net.CookiePolicy
import kotlinx.coroutines.runBlocking
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Retrofit services, as AppModule builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInServerTest {
    private val moshi = AppModule.provideMoshi()
    private val converter = AppModule.provideMoshiConverterFactory(moshi)

    /** The app keeps the HLL session in its cookie jar. */
    private val client = OkHttpClient.Builder()
        .cookieJar(JavaNetCookieJar(CookieManager(null, CookiePolicy.ACCEPT_ALL)))
        .build()

    @Test
    fun registeredListenerSignsInAndSavesAStory() = runBlocking {
        val hll = AppModule.provideHllService(client, converter, HllService.HllErrorParser(moshi))
        val registration = UserRegistration("Ann", "Lee", "ann@example.com", "secret1", null, null, null, "20001", null, "05/17/1990", null, null)
        assertTrue(hll.registerWithEmail(registration, null) is NetworkResponse.Success)
        hll.signOut()

        val wrong = hll.signInWithEmail(HllService.SignInEmailParameters("ann@example.com", "secret2"), null)
        assertEquals("The e-mail address or password is incorrect.", (wrong as NetworkResponse.ApiError).message)
        assertTrue(wrong.isUserMessage)

        val signedIn = hll.signInWithEmail(HllService.SignInEmailParameters("ann@example.com", "secret1"), null)
        val user = (signedIn as NetworkResponse.Success).data.users.single()
        assertEquals("Ann", user.firstName)
        assertTrue(user.isEligibleForRewards)

        assertTrue(hll.saveStory(HllService.SavedStoryParameter(1003)) is NetworkResponse.Success)
        val saved = (hll.getSavedStories() as NetworkResponse.Success).data
        assertEquals(listOf(1003), saved.map { it.id })
        assertEquals("Home team rallies in the ninth for a 5-4 win", saved.single().title)
    }

    @Test
    fun postsOfACategoryComeInPages() = runBlocking {
        val news = AppModule.provideWtopService(client, converter)
        val first = (news.getPostsForCategory(2, 3, 1) as NetworkResponse.Success).data
        val second = (news.getPostsForCategory(2, 3, 2) as NetworkResponse.Success).data
        assertEquals(3, first.size)
        assertEquals(3, second.size)
        assertTrue(first.map { it.id }.intersect(second.map { it.id }.toSet()).isEmpty())
        assertTrue((first + second).all { 2 in it.categories.orEmpty() })
        // Newest first, across the pages.
        assertTrue(first.last().date.after(second.first().date))
        // Past the last page an empty list ends the category.
        assertEquals(emptyList<Any>(), (news.getPostsForCategory(2, 3, 4) as NetworkResponse.Success).data)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.startForTests()
        }
    }
}
