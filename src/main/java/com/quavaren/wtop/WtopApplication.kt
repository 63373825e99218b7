/*
 * Application entry point that sets up process-wide cookie handling and mobile ads. It also
 * supplies the media companion library with its service intent, user agent, HTTP client and error
 * logger. The client and user agent are field-injected by Hilt during super.onCreate, so the
 * provider methods rely on onCreate having run first.
 */
package com.quavaren.wtop

import android.content.Intent
import com.google.android.gms.ads.MobileAds
import com.quavaren.hubbard.media.HubbardMediaCompanionService
import com.quavaren.media.companion.MediaCompanionApplication
import com.quavaren.media.companion.MediaFeatureProvider
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.HiltAndroidApp
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient

@HiltAndroidApp
class WtopApplication : Hilt_WtopApplication(), MediaCompanionApplication, MediaFeatureProvider {

    @Named("BaseOkHttpClient")
    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Named("UserAgent")
    @Inject
    lateinit var userAgent: String

    override fun onCreate() {
        // Installs a JVM-wide cookie store that accepts every cookie before super.onCreate
        // performs injection and the rest of startup.
        CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
        super.onCreate()
        MobileAds.initialize(this)
    }

    override fun getMediaCompanionIntent(): Intent {
        return Intent(this, HubbardMediaCompanionService::class.java)
    }

    override fun provideUserAgent(): String {
        return userAgent
    }

    override fun provideOkHttpClient(): OkHttpClient {
        return okHttpClient
    }

    override fun provideMediaLogger(): MediaFeatureProvider.MediaLogger {
        return object : MediaFeatureProvider.MediaLogger {
            /**
             * Handled media errors are logged locally and reported to New Relic without being
             * rethrown.
             */
            override fun onHandledException(exception: Exception) {
                LogInstrumentation.d("WTOP", "onHandledException", exception)
                NewRelic.recordHandledException(exception)
            }
        }
    }
}
