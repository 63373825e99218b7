/*
 * Adapts Retrofit service methods so each suspend call completes with a NetworkResponse value. The
 * factory checks the return type and looks up a body converter for the inner type. It then hands
 * Retrofit a call that fetches the raw body. That call sorts each outcome: a non-2xx reply becomes
 * ApiError, an empty 2xx body becomes UnknownError with isEmptyBody, a parsed body becomes
 * Success, and a failure becomes NetworkError or UnknownError.
 */
package com.quavaren.hubbard.services

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods declared as `suspend fun x(): NetworkResponse<T>` return every outcome as a
 * [NetworkResponse] instead of throwing. With an [errorParser] (the HLL service), an error body's
 * message becomes the ApiError message, flagged as one to show the user.
 */
class NetworkResponseAdapterFactory(
    private val errorParser: HllService.HllErrorParser? = null,
) : CallAdapter.Factory() {

    /**
     * Retrofit sees a suspend method returning NetworkResponse<User> as returning
     * Call<NetworkResponse<User>>. That passes both checks and gives responseType
     * NetworkResponse<User>. Any other shape returns null so another factory can take it.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        // The converter is for the inner type (User in that example), found with the method's own
        // annotations.
        val converter = retrofit.responseBodyConverter<Any?>(getParameterUpperBound(0, responseType), annotations)
        return object : CallAdapter<ResponseBody, Call<NetworkResponse<Any?>>> {
            // The body is fetched raw and converted in NetworkResponseCall, so a conversion error
            // is told apart from a network error.
            override fun responseType(): Type = ResponseBody::class.java

            override fun adapt(call: Call<ResponseBody>): Call<NetworkResponse<Any?>> =
                NetworkResponseCall(call, converter, errorParser)
        }
    }

    private class NetworkResponseCall<T>(
        private val delegate: Call<ResponseBody>,
        private val converter: Converter<ResponseBody, T>,
        private val errorParser: HllService.HllErrorParser?,
    ) : Call<NetworkResponse<T>> {

        override fun enqueue(callback: Callback<NetworkResponse<T>>) {
            delegate.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Always delivered as a success, so Retrofit's suspend path resumes with the
                    // value instead of throwing an HttpException.
                    callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // An IOException means the request or reply failed on the wire; any other
                    // throwable is kept as UnknownError.
                    val result = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                    callback.onResponse(this@NetworkResponseCall, Response.success(result))
                }
            })
        }

        /**
         * Only IOException is caught here; other exceptions from the delegate reach the caller.
         */
        override fun execute(): Response<NetworkResponse<T>> = Response.success(
            try {
                toNetworkResponse(delegate.execute())
            } catch (e: IOException) {
                NetworkResponse.NetworkError(e)
            },
        )

        private fun toNetworkResponse(response: Response<ResponseBody>): NetworkResponse<T> {
            if (!response.isSuccessful) {
                // Without a parser, or when the body holds no string message, the HTTP reason
                // phrase is used and flagged as not meant for the user.
                val message = errorParser?.parseErrorMessage(response.errorBody())
                return if (message != null) {
                    NetworkResponse.ApiError(response.code(), message, true)
                } else {
                    NetworkResponse.ApiError(response.code(), response.message(), false)
                }
            }
            val body = response.body()
            // A length of 0 counts as empty, for example a 204 reply. An unknown length (-1) still
            // goes to the converter.
            if (body == null || body.contentLength() == 0L) return NetworkResponse.UnknownError(null, isEmptyBody = true)
            return try {
                // A converter that yields null, such as for a JSON null body, is treated the same
                // as an empty body.
                converter.convert(body)?.let { NetworkResponse.Success(it) }
                    ?: NetworkResponse.UnknownError(null, isEmptyBody = true)
            } catch (e: Exception) {
                // Any conversion failure, including a JSON shape mismatch, becomes UnknownError
                // with its cause.
                NetworkResponse.UnknownError(e)
            }
        }

        /**
         * The clone keeps the converter and parser, so a retried call is sorted the same way.
         */
        override fun clone(): Call<NetworkResponse<T>> = NetworkResponseCall(delegate.clone(), converter, errorParser)
        /**
         * The rest forwards to the raw call, so cancelling or timing out acts on the real request.
         */
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
