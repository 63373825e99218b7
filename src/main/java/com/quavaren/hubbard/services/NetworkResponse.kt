package com.quavaren.hubbard.services

import java.io.IOException

/**
 * The result of a Retrofit call made through [NetworkResponseAdapterFactory]: the call never
 * throws, each outcome is one of these.
 */
sealed class NetworkResponse<out T> {
    /**
     * A 2xx reply and its parsed body. The data is null only in the Success(null) that a holder
     * of responses starts with before the first call returns (read as "not loaded yet").
     */
    data class Success<out T>(private val value: T?) : NetworkResponse<T>() {
        @Suppress("UNCHECKED_CAST")
        val data: T = value as T
    }

    /**
     * A non-2xx reply. [message] is the server's own message when [isUserMessage] is true (parsed
     * from an HLL error body), otherwise the HTTP reason phrase.
     */
    open class ApiError(val code: Int, val message: String?, val isUserMessage: Boolean) : NetworkResponse<Nothing>() {
        override fun toString(): String = "ApiError(code=$code, message=$message, isUserMessage=$isUserMessage)"
    }

    /**
     * A weather place id that the weather API does not know (an ApiError, so code that handles
     * ApiError handles it too).
     */
    data object InvalidLocation : ApiError(400, null, false)

    /** The request could not be sent or the reply could not be read. */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing>()

    /**
     * A 2xx reply whose body could not be converted; [isEmptyBody] when it had no body at all,
     * which calls without a reply body take as success.
     */
    data class UnknownError(val error: Throwable?, val isEmptyBody: Boolean = false) : NetworkResponse<Nothing>()
}
