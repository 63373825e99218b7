/*
 * Reads and writes HllService.AccountRecoverParameters as a JSON object of four required strings:
 * email, key, password and confirmPassword. Each field is held in a nullable local while scanning,
 * so key order in the input does not matter and a repeated key keeps its last value. Unknown keys
 * are skipped, a JSON null on any field throws immediately, and a field still absent at the end
 * throws a missing-property error.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AccountRecoverParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HllService.AccountRecoverParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "key", "password",
      "confirmPassword")

  /**
   * One String adapter serves all four fields; the name passed here belongs to the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * 57 = 21 for the prefix + 35 for the type name + 1 for the closing paren.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("HllService.AccountRecoverParameters").append(')')
    }

  override fun fromJson(reader: JsonReader): HllService.AccountRecoverParameters {
    var email: String? = null
    var key: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the field's index in options (0 to 3), or -1 for a name not in the
      // list.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        3 -> confirmPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmPassword",
            "confirmPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.AccountRecoverParameters(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        confirmPassword = confirmPassword ?:
            throw Util.missingProperty("confirmPassword", "confirmPassword", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.AccountRecoverParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in a fixed order that matches the options list.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("confirmPassword")
    stringAdapter.toJson(writer, value_.confirmPassword)
    writer.endObject()
  }
}
