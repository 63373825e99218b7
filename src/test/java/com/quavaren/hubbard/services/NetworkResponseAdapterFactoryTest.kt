package com.quavaren.hubbard.services

import android.app.Application
import com.quavaren.hubbard.data.hll.HllEnvelopeConverterFactory
import com.quavaren.hubbard.data.hll.HllEnvelopeJsonAdapterFactory
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** HllService calls, set up as AppModule.provideHllService does, against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkResponseAdapterFactoryTest {
    private val server = MockWebServer()
    private val moshi = Moshi.Builder().add(HllEnvelopeJsonAdapterFactory()).build()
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
    fun okReplyIsSuccessWithTheEnvelopesData() {
        server.enqueue(MockResponse().setBody("""{"status":"success","data":"Check your e-mail."}"""))

        assertEquals(NetworkResponse.Success("Check your e-mail."), recoverPassword())
        val request = server.takeRequest()
        assertEquals("/wp-content/plugins/listen-live/api/hll_account_forgot.php", request.path)
        assertEquals("device-uuid", request.getHeader("uuid"))
        assertEquals("""{"email":"a@b.example"}""", request.body.readUtf8())
    }

    @Test
    fun errorReplyIsApiErrorWithTheHllMessage() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"status":"error","message":"Unknown e-mail address."}"""))

        val response = recoverPassword() as NetworkResponse.ApiError
        assertEquals(400, response.code)
        assertEquals("Unknown e-mail address.", response.message)
        assertTrue(response.isUserMessage)
    }

    @Test
    fun errorWithoutAnHllBodyIsNotAUserMessage() {
        server.enqueue(MockResponse().setResponseCode(503).setBody("<html>busy</html>"))

        val response = recoverPassword() as NetworkResponse.ApiError
        assertEquals(503, response.code)
        assertEquals(false, response.isUserMessage)
    }

    @Test
    fun emptyOkReplyIsUnknownErrorWithEmptyBody() {
        server.enqueue(MockResponse())

        assertEquals(NetworkResponse.UnknownError(null, isEmptyBody = true), recoverPassword())
    }
}
