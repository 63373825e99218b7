package com.quavaren.hubbard.services

import com.quavaren.hubbard.manager.ConnectivityManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Without a network, answers requests from the HTTP cache (up to a week stale) instead of failing
 * at once; a request with nothing cached then gets OkHttp's 504.
 */
class OfflineCacheInterceptor @Inject constructor(
    private val connectivityManager: ConnectivityManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (isOnline()) return chain.proceed(request)
        return chain.proceed(
            request.newBuilder()
                .cacheControl(CacheControl.Builder().onlyIfCached().maxStale(MAX_STALE_DAYS, TimeUnit.DAYS).build())
                .build(),
        )
    }

    private fun isOnline(): Boolean = connectivityManager.isNetworkConnected()

    private companion object {
        const val MAX_STALE_DAYS = 7
    }
}
