/*
 * Stamps every outgoing request with device, app and operating-system headers. The Firebase
 * installation id arrives asynchronously through the constructor's listener and lands in a
 * volatile field, so requests sent before that succeeds carry an empty X-Device-Id. The optional
 * internal id is set from outside through setInternalDeviceId and is added only while it is
 * non-null.
 */
package com.quavaren.hubbard.services

import android.os.Build
import com.google.firebase.installations.FirebaseInstallations
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class CustomHeaderInterceptor @Inject constructor(): Interceptor {

    @Volatile
    private var _internalDeviceId: String? = null
    @Volatile
    private var deviceId: String = ""

    init {
        FirebaseInstallations.getInstance().id.addOnSuccessListener { id ->
            deviceId = id
        }
    }

    fun setInternalDeviceId(internalDeviceId: Int) {
        // Ids of zero or below clear the value, so the header is dropped: 42 is sent as "42",
        // while 0 or -1 sends nothing.
        _internalDeviceId = if (internalDeviceId > 0) internalDeviceId.toString() else null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a request that already has one of these names ends up with two
        // values for it.
        val builder = chain.request()
            .newBuilder()
            .addHeader(DEVICE_ID, deviceId)
            .addHeader(APP_VERSION, "4.0.9")
            .addHeader(PLATFORM, PLATFORM_VALUE)
            .addHeader(DEVICE_TYPE, android.os.Build.MODEL)
            .addHeader(OPERATING_SYSTEM, OPERATING_SYTEM_VALUE)
            .addHeader(OPERATING_SYSTEM_VERSION, Build.VERSION.RELEASE)

        _internalDeviceId?.let { internalId ->
            builder.addHeader(INTERNAL_DEVICE_ID, internalId)
        }

        val request = builder.build()
        return chain.proceed(request)
    }

    companion object {
        private const val INTERNAL_DEVICE_ID = "X-Internal-Device-Id"
        private const val DEVICE_ID = "X-Device-Id"
        private const val APP_VERSION = "X-App-Version"
        private const val PLATFORM = "X-Platform"
        private const val PLATFORM_VALUE = "gcm"
        private const val DEVICE_TYPE = "X-Device-Type"
        private const val OPERATING_SYSTEM = "X-Operating-System"
        private const val OPERATING_SYTEM_VALUE = "Android"
        private const val OPERATING_SYSTEM_VERSION = "X-Operating-System-Version"
    }
}
