/*
 * Converts HllService.SmackTheTrackParameters to and from a JSON object with the keys track_cut_id
 * and cue_id, using a String adapter and an Int adapter obtained from Moshi. When reading,
 * fromJson matches each key against the options table and stores the value in a local variable. It
 * builds the object only after the closing brace, so the keys may come in any order. When writing,
 * toJson always emits the two keys in a fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HllService_SmackTheTrackParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HllService.SmackTheTrackParameters>() {
  /**
   * The order of these names sets the indices used in fromJson: 0 is track_cut_id and 1 is cue_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("track_cut_id", "cue_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cutId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "cueId")

  /**
   * The capacity of 56 equals the exact output length: 20 + 1 + 34 + 1 characters.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter").append('(').append("HllService.SmackTheTrackParameters").append(')') }

  public override fun fromJson(reader: JsonReader): HllService.SmackTheTrackParameters {
    var cutId: String? = null
    var cueId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which sends it to the skip branch.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull. A missing key fails later with
        // missingProperty; for example, {"cue_id":3} reaches the return with cutId still null.
        0 -> cutId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cutId",
            "track_cut_id", reader)
        1 -> cueId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cueId", "cue_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins, because each match overwrites the local
    // variable.
    return HllService.SmackTheTrackParameters(
        cutId = cutId ?: throw Util.missingProperty("cutId", "track_cut_id", reader),
        cueId = cueId ?: throw Util.missingProperty("cueId", "cue_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HllService.SmackTheTrackParameters?): Unit
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output key order is fixed, whatever order the object was read in.
    writer.name("track_cut_id")
    stringAdapter.toJson(writer, value_.cutId)
    writer.name("cue_id")
    intAdapter.toJson(writer, value_.cueId)
    writer.endObject()
  }
}
