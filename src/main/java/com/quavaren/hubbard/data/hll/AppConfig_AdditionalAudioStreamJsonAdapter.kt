/*
 * Converts the additional audio stream entry of the app config between JSON and
 * AppConfig.AdditionalAudioStream using Moshi's streaming reader and writer. fromJson matches each
 * key against a fixed option table and holds the values in locals. It builds the object only after
 * the closing brace. toJson writes the same seven hyphenated keys in a fixed order. Every field is
 * a required non-null string.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppConfig_AdditionalAudioStreamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig.AdditionalAudioStream>() {
  /**
   * Each key's position here is the index that selectName returns, so the numbered when branches
   * in fromJson depend on this order. Inserting a key in the middle means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("station-name",
      "station-call-letters", "station-logo", "listen-live-api-id", "pusher-channels",
      "audio-stream-source", "audio-stream-source-aac")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stationName")

  /**
   * Capacity 53 is the exact length of the result: 21 characters for the prefix, 31 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("AppConfig.AdditionalAudioStream")
      append(')')
  }

  override fun fromJson(reader: JsonReader): AppConfig.AdditionalAudioStream {
    return reader.run {
      beginObject()
      // Each local starts as null, so after the loop null means the key never appeared. A repeated
      // key simply overwrites the earlier value.
      var stationName: String? = null
      var callLetters: String? = null
      var logo: String? = null
      var apiId: String? = null
      var pusherChannelsString: String? = null
      var audioStream: String? = null
      var audioStreamAac: String? = null
      while (hasNext()) {
        when (selectName(options)) {
          // An explicit JSON null fails right here through unexpectedNull, which reports both the
          // Kotlin property and the JSON key, rather than being treated as absent.
          0 -> stationName = stringAdapter.fromJson(this@run) ?: throw
              Util.unexpectedNull("stationName", "station-name", this@run)
          1 -> callLetters = stringAdapter.fromJson(this@run) ?: throw
              Util.unexpectedNull("callLetters", "station-call-letters", this@run)
          2 -> logo = stringAdapter.fromJson(this@run) ?: throw
              Util.unexpectedNull("logo", "station-logo", this@run)
          3 -> apiId = stringAdapter.fromJson(this@run) ?: throw
              Util.unexpectedNull("apiId", "listen-live-api-id", this@run)
          4 -> pusherChannelsString = stringAdapter.fromJson(this@run)
              ?: throw Util.unexpectedNull("pusherChannelsString", "pusher-channels",
              this@run)
          5 -> audioStream = stringAdapter.fromJson(this@run) ?: throw
              Util.unexpectedNull("audioStream", "audio-stream-source", this@run)
          6 -> audioStreamAac = stringAdapter.fromJson(this@run) ?: throw
              Util.unexpectedNull("audioStreamAac", "audio-stream-source-aac", this@run)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            // Unknown keys are consumed together with their values, so the reader stays positioned
            // at the next name.
            skipValue()
          }
        }
      }
      endObject()
      // Any local still null here belongs to a key that was never present. The first such field in
      // constructor order is the one missingProperty reports.
      AppConfig.AdditionalAudioStream(
          stationName = stationName ?: throw Util.missingProperty("stationName", "station-name",
              reader),
          callLetters = callLetters ?: throw Util.missingProperty("callLetters",
              "station-call-letters", reader),
          logo = logo ?: throw Util.missingProperty("logo", "station-logo", reader),
          apiId = apiId ?: throw Util.missingProperty("apiId", "listen-live-api-id", reader),
          pusherChannelsString = pusherChannelsString ?: throw
              Util.missingProperty("pusherChannelsString", "pusher-channels", reader),
          audioStream = audioStream ?: throw Util.missingProperty("audioStream",
              "audio-stream-source", reader),
          audioStreamAac = audioStreamAac ?: throw Util.missingProperty("audioStreamAac",
              "audio-stream-source-aac", reader)
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppConfig.AdditionalAudioStream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("station-name")
      stringAdapter.toJson(this, value_.stationName)
      name("station-call-letters")
      stringAdapter.toJson(this, value_.callLetters)
      name("station-logo")
      stringAdapter.toJson(this, value_.logo)
      name("listen-live-api-id")
      stringAdapter.toJson(this, value_.apiId)
      name("pusher-channels")
      stringAdapter.toJson(this, value_.pusherChannelsString)
      name("audio-stream-source")
      stringAdapter.toJson(this, value_.audioStream)
      name("audio-stream-source-aac")
      stringAdapter.toJson(this, value_.audioStreamAac)
      endObject()
    }
  }
}
