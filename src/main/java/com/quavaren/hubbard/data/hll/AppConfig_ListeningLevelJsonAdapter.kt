/*
 * Reads and writes AppConfig.ListeningLevel objects made of three required string keys, label,
 * icon-color and percentile, through one shared String adapter. Unknown keys are skipped on read,
 * and a null or absent value for any of the three throws.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppConfig_ListeningLevelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig.ListeningLevel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "icon-color",
      "percentile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * Capacity 46 equals the 21 prefix characters plus the 24-character type name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(")
      append("AppConfig.ListeningLevel")
      append(')')
  }

  override fun fromJson(reader: JsonReader): AppConfig.ListeningLevel {
    return reader.run {
      beginObject()
      var label: String? = null
      var iconColor: String? = null
      var percentile: String? = null
      while (hasNext()) {
        when (selectName(options)) {
          0 -> label = stringAdapter.fromJson(this@run) ?: throw Util.unexpectedNull("label",
              "label", this@run)
          // The JSON key icon-color fills the Kotlin property color, so the error reports and
          // toJson use the two different names.
          1 -> iconColor = stringAdapter.fromJson(this@run) ?: throw
              Util.unexpectedNull("color", "icon-color", this@run)
          2 -> percentile = stringAdapter.fromJson(this@run) ?: throw
              Util.unexpectedNull("percentile", "percentile", this@run)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // The object is built only after endObject, so the whole object is consumed before a missing
      // key is reported.
      AppConfig.ListeningLevel(label = label ?: throw Util.missingProperty("label", "label",
          reader), color = iconColor ?: throw Util.missingProperty("color", "icon-color", reader
      ), percentile = percentile ?: throw Util.missingProperty("percentile", "percentile",
          reader))
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppConfig.ListeningLevel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("label")
      stringAdapter.toJson(this, value_.label)
      // percentile stays a string in both directions, and this adapter does no numeric parsing.
      name("icon-color")
      stringAdapter.toJson(this, value_.color)
      name("percentile")
      stringAdapter.toJson(this, value_.percentile)
      endObject()
    }
  }
}
