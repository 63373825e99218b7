/*
 * Maps HllService.LikeTrackParameters to and from a JSON object whose single key, track_id,
 * carries the id property. Reading accepts the keys in any position, skips unknown ones, and fails
 * if track_id is null or missing. Writing emits exactly one key.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_LikeTrackParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.LikeTrackParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("track_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HllService.LikeTrackParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.LikeTrackParameters {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name both the Kotlin property id and the JSON key track_id; if the key
        // repeats, the last value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "track_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No default exists for id, so the constructor is called directly with no mask or reflection.
    return HllService.LikeTrackParameters(
        id = id ?: throw Util.missingProperty("id", "track_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.LikeTrackParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("track_id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
