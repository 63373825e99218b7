/*
 * Reads and writes PostGallerySizes as a JSON object keyed medium_large and large, both nullable
 * strings. fromJson matches each key against a fixed options table by index and skips unknown
 * keys. toJson writes both keys in the same order.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostGallerySizesJsonAdapter(moshi: Moshi) : JsonAdapter<PostGallerySizes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("medium_large", "large")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mediumLarge")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PostGallerySizes").append(")")
  }

  override fun fromJson(reader: JsonReader): PostGallerySizes {
    var mediumLarge: String? = null
    var large: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, 0 for medium_large and 1 for large, or -1 for
      // an unlisted key.
      when (reader.selectName(options)) {
        0 -> mediumLarge = nullableStringAdapter.fromJson(reader)
        1 -> large = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its field null, so an empty object {} yields PostGallerySizes(null,
    // null).
    return PostGallerySizes(mediumLarge, large)
  }

  override fun toJson(writer: JsonWriter, value_: PostGallerySizes?) {
    if (value_ == null) {
      // A null value can't be written here, and the exception message points to nullSafe for
      // nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("medium_large")
    nullableStringAdapter.toJson(writer, value_.mediumLarge)
    writer.name("large")
    nullableStringAdapter.toJson(writer, value_.large)
    writer.endObject()
  }
}
