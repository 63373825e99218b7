/*
 * Builds HllService on Retrofit against a MockWebServer with the app's call adapter factory and
 * converters. It then checks which NetworkResponse type two unusual replies become. Each test
 * queues one reply and calls recoverPassword, which blocks until the suspend call returns.
 */
package com.quavaren.hubbard.services

import android.app.Application
import com.quavaren.hubbard.data.hll.HllEnvelopeConverterFactory
import com.quavaren.wtop.di.AppModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** HllService replies that no screen test gets (the stand-in answers in the HLL envelope), set up as AppModule.provideHllService does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkResponseAdapterFactoryTest {
    private val server = MockWebServer()
    private val moshi = AppModule.provideMoshi()
    /**
     * Retrofit asks converter factories in the order they are added, so the HLL envelope converter
     * sees each body before plain Moshi does.
     */
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/wp-content/plugins/listen-live/api/"))
        .addCallAdapterFactory(NetworkResponseAdapterFactory(HllService.HllErrorParser(moshi)))
        .addConverterFactory(HllEnvelopeConverterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(HllService::class.java)

    @After
    fun tearDown() = server.shutdown()

    private fun recoverPassword() = runBlocking {
        service.recoverPassword(HllService.RecoverPasswordParameters("a@b.example"), "device-uuid")
    }

    @Test
    fun errorWithoutAnHllBodyIsNotAUserMessage() {
        // The HTML body is not HLL JSON, so there is no server message to parse.
        server.enqueue(MockResponse().setResponseCode(503).setBody("<html>busy</html>"))

        val response = recoverPassword() as NetworkResponse.ApiError
        assertEquals(503, response.code)
        // Such a reply is expected not to be marked as a message for the user.
        assertEquals(false, response.isUserMessage)
    }

    @Test
    fun emptyOkReplyIsUnknownErrorWithEmptyBody() {
        // A default MockResponse is a 200 with an empty body.
        server.enqueue(MockResponse())

        // The comparison uses equals, so the first value must be null and isEmptyBody true.
        assertEquals(NetworkResponse.UnknownError(null, isEmptyBody = true), recoverPassword())
    }
}
