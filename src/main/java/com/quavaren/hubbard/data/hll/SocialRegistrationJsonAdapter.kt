/*
 * Converts between a SocialRegistration and a JSON object whose keys match its property names.
 * Only raw and source are required; photo, firstName, lastName and email may be absent or null.
 * raw goes through Moshi's adapter for Any, so it can hold any JSON shape, and it is written back
 * through the same adapter.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SocialRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<SocialRegistration>() {

  private val options: JsonReader.Options = JsonReader.Options.of("raw", "photo", "source",
      "firstName", "lastName", "email")

  /**
   * With the declared type Any, Moshi reads objects into maps, arrays into lists and numbers into
   * doubles. A JSON null comes back as null, which the required raw key then rejects.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "raw")

  /**
   * Both String adapters are requested with the same arguments; they differ only in declared
   * nullability and in whether the caller rejects null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "photo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "source")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("SocialRegistration").append(')') }

  override fun fromJson(reader: JsonReader): SocialRegistration {
    var raw: Any? = null
    var photo: String? = null
    var source: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> raw = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raw", "raw", reader)
        // Optional fields stay null both when the key is missing and when its value is JSON null,
        // so after reading, the two cases cannot be told apart.
        1 -> photo = nullableStringAdapter.fromJson(reader)
        2 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialRegistration(
        raw = raw ?: throw Util.missingProperty("raw", "raw", reader),
        photo = photo,
        source = source ?: throw Util.missingProperty("source", "source", reader),
        firstName = firstName,
        lastName = lastName,
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialRegistration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when null; whether a null one appears as a key depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("raw")
    anyAdapter.toJson(writer, value_.raw)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
