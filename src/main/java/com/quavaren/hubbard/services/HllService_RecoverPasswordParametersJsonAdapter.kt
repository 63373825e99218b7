/*
 * Maps HllService.RecoverPasswordParameters to and from a JSON object whose only known key is
 * email, using one String adapter from Moshi. Any other keys are skipped on read, and email must
 * appear with a non-null value or fromJson throws. toJson writes just that one key and throws on a
 * null object.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.RecoverPasswordParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_RecoverPasswordParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecoverPasswordParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = "GeneratedJsonAdapter(HllService.RecoverPasswordParameters)"

  override fun fromJson(reader: JsonReader): RecoverPasswordParameters {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // If email appears twice, the later value wins, since each match simply overwrites the local.
    return RecoverPasswordParameters(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecoverPasswordParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
