/*
 * Converts HllService.AccountForgotParameters to and from a JSON object holding a single "email"
 * string. Reading matches names against a prebuilt option list and skips unknown keys. The object
 * is built only after the closing brace, so a missing email fails at the end rather than
 * mid-stream.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AccountForgotParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HllService.AccountForgotParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Capacity 56 is the exact length: 21 for the prefix, 34 for the type name and 1 for the closing
   * paren.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.AccountForgotParameters").append(')')
    }

  override fun fromJson(reader: JsonReader): HllService.AccountForgotParameters {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for email throws at once instead of leaving the field unset.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.AccountForgotParameters(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.AccountForgotParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
