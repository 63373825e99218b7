/*
 * Holds one decoded episode record and derives a podcast id and a UTC timestamp from its raw
 * fields.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.api.EpisodeMeta
import com.quavaren.hubbard.data.api.RenderedString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class Episode(
  val id: Int,

  @Json(name = "date_gmt") val gmtDate: String,

  val link: String,
  val title: RenderedString,
  val content: RenderedString,
  val meta: EpisodeMeta,
  val show: List<Int>
) {

  /**
   * Takes the first show id, or 0 when show is empty.
   */
  val podcastId: Int
          get() = show.firstOrNull() ?: 0

  /**
   * Parsed once, on first access, with a UTC pattern: for example, 2021-03-04T05:06:07 becomes
   * 05:06:07 UTC. The fallback time is cached in the same way.
   */
  val date: Date by lazy {
    val format = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
      timeZone = TimeZone.getTimeZone("UTC")
    }
    // Fall back to the current time when the date can't be parsed.
    try {
      format.parse(gmtDate)
    } catch (e: ParseException) {
      Date()
    }
  }

  companion object {
    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
  }
}
