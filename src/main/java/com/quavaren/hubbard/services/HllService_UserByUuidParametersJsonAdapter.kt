/*
 * Reads and writes HllService.UserByUuidParameters as a JSON object holding one string key, uuid.
 * Here the key and the property share the same name. Unknown keys are skipped while reading. A
 * null or absent uuid stops parsing with an exception rather than yielding a partial object.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HllService_UserByUuidParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HllService.UserByUuidParameters>() {
  /**
   * Index 0 in the when below refers to uuid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * The capacity of 53 is the exact length of the text: 20 + 1 + 31 + 1.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter").append('(').append("HllService.UserByUuidParameters").append(')') }

  public override fun fromJson(reader: JsonReader): HllService.UserByUuidParameters {
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once; the elvis operator turns the null result into an
        // unexpectedNull exception.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Used when uuid never appeared, for example in {"other":1}.
    return HllService.UserByUuidParameters(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HllService.UserByUuidParameters?): Unit {
    // Throws on null input instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
