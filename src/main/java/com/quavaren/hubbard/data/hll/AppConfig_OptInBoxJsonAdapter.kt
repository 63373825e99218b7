/*
 * Maps the JSON opt-in box, with keys opt-in-key, opt-in-label and opt-in-default, to and from
 * AppConfig.OptInBox through one shared String adapter. All three keys are required as non-null
 * strings, and any other key is skipped on read.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppConfig_OptInBoxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig.OptInBox>() {
  private val options: JsonReader.Options = JsonReader.Options.of("opt-in-key", "opt-in-label",
      "opt-in-default")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Capacity 40 is 21 for the prefix, 18 for AppConfig.OptInBox and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("AppConfig.OptInBox")
      append(')')
  }

  override fun fromJson(reader: JsonReader): AppConfig.OptInBox {
    return reader.run {
      beginObject()
      var key: String? = null
      var label: String? = null
      var defaultString: String? = null
      while (hasNext()) {
        when (selectName(options)) {
          0 -> key = stringAdapter.fromJson(this@run) ?: throw Util.unexpectedNull("key",
              "opt-in-key", this@run)
          1 -> label = stringAdapter.fromJson(this@run) ?: throw Util.unexpectedNull("label",
              "opt-in-label", this@run)
          // The default is read as text, and this adapter passes it through without interpreting
          // it.
          2 -> defaultString = stringAdapter.fromJson(this@run) ?: throw
              Util.unexpectedNull("defaultString", "opt-in-default", this@run)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // A key that never appeared is reported by missingProperty with both its Kotlin and its JSON
      // name.
      AppConfig.OptInBox(key = key ?: throw Util.missingProperty("key", "opt-in-key", reader),
          label = label ?: throw Util.missingProperty("label", "opt-in-label", reader),
          defaultString = defaultString ?: throw Util.missingProperty("defaultString",
              "opt-in-default", reader))
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppConfig.OptInBox?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with the same order and spelling as the read options, so fromJson can read
    // this output back into an equal object.
    writer.run {
      beginObject()
      name("opt-in-key")
      stringAdapter.toJson(this, value_.key)
      name("opt-in-label")
      stringAdapter.toJson(this, value_.label)
      name("opt-in-default")
      stringAdapter.toJson(this, value_.defaultString)
      endObject()
    }
  }
}
