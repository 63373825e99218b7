package com.quavaren.wtop

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hand-written Hilt bases join the kept Dagger component to the app's entry points. */
@RunWith(RobolectricTestRunner::class)
class HiltTest {
    @Test
    fun wtopApplicationIsInjectedThroughItsHiltBase() {
        val app = ApplicationProvider.getApplicationContext<WtopApplication>()
        // The base client: the shared cache and none of the service client's interceptors.
        assertNotNull(app.okHttpClient.cache)
        assertTrue(app.okHttpClient.interceptors.isEmpty())
        assertTrue(app.userAgent.startsWith(app.getString(R.string.app_name) + "/Android "))
    }
}
