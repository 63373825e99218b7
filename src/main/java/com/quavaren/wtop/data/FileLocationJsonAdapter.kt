/*
 * Converts FileLocation to and from a two-key JSON object, reading src into link and writing it
 * back under src. Both keys are required and must be non-null, and unknown keys are skipped.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileLocation>() {
  /**
   * Index 0 is src and index 1 is updated, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("src", "updated")

  /**
   * One string adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  /**
   * Capacity 34 is the length of GeneratedJsonAdapter(FileLocation): 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FileLocation").append(')') }

  override fun fromJson(reader: JsonReader): FileLocation {
    var link: String? = null
    var updated: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "src",
              reader)
        }
        1 -> {
          updated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated",
              "updated", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here with both the property and JSON names, for example link and src,
    // while explicit nulls already failed in the loop.
    return FileLocation(
        link = link ?: throw Util.missingProperty("link", "src", reader),
        updated = updated ?: throw Util.missingProperty("updated", "updated", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FileLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("src")
    stringAdapter.toJson(writer, value_.link)
    writer.name("updated")
    stringAdapter.toJson(writer, value_.updated)
    writer.endObject()
  }
}
