/*
 * Converts between a ShowResponseWrapper and a JSON object with a "checksum" string and a
 * "response" array of Show values. The Moshi adapters are looked up once, in the constructor.
 * Reading accepts the keys in any order, skips unknown ones and requires both keys. Writing emits
 * both keys in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ShowResponseWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShowResponseWrapper>() {

  /**
   * selectName returns the matching index from this list (0 for checksum, 1 for response) or -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checksum", "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "checksum")

  private val listOfShowAdapter: JsonAdapter<List<Show>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Show::class.java), emptySet(),
      "response")

  /**
   * The capacity 41 is the exact length of the result: 21 prefix characters, 19 for the type name
   * and one parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ShowResponseWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): ShowResponseWrapper {
    var checksum: String? = null
    var response: List<Show>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null fails here through unexpectedNull, while an absent key
        // fails only after the object is read, through missingProperty; a repeated key overwrites
        // the earlier value.
        0 -> checksum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checksum",
            "checksum", reader)
        1 -> response = listOfShowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShowResponseWrapper(
        checksum = checksum ?: throw Util.missingProperty("checksum", "checksum", reader),
        response = response ?: throw Util.missingProperty("response", "response",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShowResponseWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checksum")
    stringAdapter.toJson(writer, value_.checksum)
    writer.name("response")
    listOfShowAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
