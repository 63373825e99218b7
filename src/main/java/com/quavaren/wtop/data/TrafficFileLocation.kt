/*
 * Holds the audio FileLocation read from the audio key, and derives from it the link and a parsed
 * update time.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class TrafficFileLocation(@Json(name = "audio") val audioLocation: FileLocation) {

    val audioLink = audioLocation.link

    /**
     * This is parsed once, on first access, and falls back to the current time when updated does
     * not match DATE_FORMAT.
     */
    val audioDate by lazy {
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(audioLocation.updated)!!
        } catch (e: ParseException) {
            Date()
        }
    }

    companion object {
        private const val DATE_FORMAT = "MM-dd-yyyy HH:mm:ss Z"
    }
}
