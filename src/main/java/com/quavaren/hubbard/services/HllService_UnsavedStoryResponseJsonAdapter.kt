/*
 * Maps HllService.UnsavedStoryResponse to a JSON object whose single key, unsaved, holds the Int
 * property id. fromJson skips any other key and requires unsaved to be present and non-null.
 * toJson writes only that key back.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HllService_UnsavedStoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HllService.UnsavedStoryResponse>() {
  /**
   * With only one name, selectName yields either 0 or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unsaved")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * The capacity of 53 matches the output length: 20 + 1 + 31 + 1.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter").append('(').append("HllService.UnsavedStoryResponse").append(')') }

  public override fun fromJson(reader: JsonReader): HllService.UnsavedStoryResponse {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the Kotlin property id and the JSON key unsaved, because the two
        // names differ.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "unsaved", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this line with id null and throws missingProperty.
    return HllService.UnsavedStoryResponse(
        id = id ?: throw Util.missingProperty("id", "unsaved", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HllService.UnsavedStoryResponse?): Unit {
    // Null input is rejected here. Callers that need to write null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unsaved")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
