/*
 * Converts DayPartData to and from a JSON object with one key, iconCode, which holds a list of
 * nullable integers. fromJson requires that key before it builds the object.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DayPartDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DayPartData>() {
  /**
   * Index 0 of this table selects the iconCode branch in fromJson, and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconCode")

  private val iconCodeAdapter: JsonAdapter<List<Int?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "iconCode")

  /**
   * Capacity 33 is the exact length of GeneratedJsonAdapter(DayPartData): 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DayPartData").append(')') }

  override fun fromJson(reader: JsonReader): DayPartData {
    var iconCode: List<Int?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iconCode = iconCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconCode",
              "iconCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves iconCode null and fails here, while an explicit JSON null
    // already failed inside the loop.
    return DayPartData(
        iconCode = iconCode ?: throw Util.missingProperty("iconCode", "iconCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DayPartData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iconCode")
    iconCodeAdapter.toJson(writer, value_.iconCode)
    writer.endObject()
  }
}
