/*
 * Maps HllService.LikeArtistParameters to and from a JSON object whose only key, artist_id, holds
 * the id property. fromJson requires that key to be present and non-null and ignores any other
 * keys. toJson writes the value back under the same key name.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_LikeArtistParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.LikeArtistParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("artist_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("HllService.LikeArtistParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.LikeArtistParameters {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for artist_id fails at once, and a repeated key overwrites the earlier
        // value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "artist_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object is consumed, so an absent artist_id is reported here rather
    // than inside the loop.
    return HllService.LikeArtistParameters(
        id = id ?: throw Util.missingProperty("id", "artist_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.LikeArtistParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artist_id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
