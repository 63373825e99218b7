/*
 * Adds HTTP Basic credentials to requests that carry a marker header and passes every other
 * request on untouched. Only the marker's presence is checked, not its value, and it is stripped
 * before the request leaves.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.widget.charsequence.asBase64
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class BasicAuthInterceptor @Inject constructor(): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authRequiredHeader = request.header(HEADER)
        val finalRequest = if (authRequiredHeader != null) {
            request
                .newBuilder()
                .removeHeader(HEADER)
                .addHeader("Authorization", authorization)
                .build()
        } else {
            request
        }
        return chain.proceed(finalRequest)
    }

    companion object {
        private const val HEADER = "x-hbi-basic-authentication-required"
        private const val HEADER_REQUIRED_VALUE = "yes"
        /**
         * The whole header line in "name: value" form, for callers that mark a request as needing
         * credentials.
         */
        const val HEADER_REQUIRED = "$HEADER: $HEADER_REQUIRED_VALUE"
    }

    /**
     * Built on first use and then reused for every marked request.
     */
    private val authorization by lazy {
        "Basic ${"YOUR_CONSUMER_KEY:YOUR_CONSUMER_SECRET".asBase64()}"
    }
}
