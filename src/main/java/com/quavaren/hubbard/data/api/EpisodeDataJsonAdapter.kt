/*
 * Decodes and encodes EpisodeData, a JSON object holding one required "objects" array, whose
 * elements go through the adapter Moshi resolves for List<EpisodeItem>. There is no
 * default-arguments path. A missing array throws missingProperty and an explicit null throws
 * unexpectedNull.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EpisodeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EpisodeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("objects")

  /**
   * Built from a parameterized List type so the element type EpisodeItem survives for the adapter
   * lookup.
   */
  private val listOfEpisodeItemAdapter: JsonAdapter<List<EpisodeItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeItem::class.java), emptySet(),
      "objects")

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeData)"

  override fun fromJson(reader: JsonReader): EpisodeData {
    var objects: List<EpisodeItem>? = null
    reader.beginObject()
    // If "objects" repeats, the last array read wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> objects = listOfEpisodeItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("objects", "objects", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EpisodeData(
        objects = objects ?: throw Util.missingProperty("objects", "objects", reader)
    )
  }

  /**
   * Writes only "objects", so unknown keys skipped during reading are not reproduced.
   */
  override fun toJson(writer: JsonWriter, value_: EpisodeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objects")
    listOfEpisodeItemAdapter.toJson(writer, value_.objects)
    writer.endObject()
  }
}
