package com.quavaren.hubbard.services

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

/**
 * The HLL (listener account, rewards, notifications) API. Every reply comes in the HLL envelope
 * (see HllEnvelopeJsonAdapterFactory); an error reply is a non-2xx status whose body carries a
 * "message" (or "error") meant for the user.
 */
interface HllService {

    /**
     * Reads the message of an HLL error body: "error" when present, else "message"; null when the
     * body has neither or is not JSON.
     */
    @Singleton
    class HllErrorParser @Inject constructor(moshi: Moshi) {
        private val adapter = moshi.adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        )

        fun parseErrorMessage(errorBody: ResponseBody?): String? = try {
            errorBody?.source()?.let(adapter::fromJson)?.let { (it["error"] ?: it["message"]) as? String }
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
    }
}
