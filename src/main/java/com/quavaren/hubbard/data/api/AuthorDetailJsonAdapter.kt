/*
 * Reads and writes AuthorDetail as a JSON object whose only kept key is "name", using Moshi's
 * adapter for strings. fromJson accepts the keys in any order, skips unknown ones and keeps the
 * last value of a repeated "name". toJson writes the key followed by its value; whether a null
 * value appears depends on the writer's serializeNulls setting.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Written by hand in the shape Moshi's code generator gives a class of nullable strings: every
 * key is optional and an absent or null key reads as null.
 */
class AuthorDetailJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorDetail>() {
    /**
     * selectName returns 0 for "name" and -1 for any other key, and those are the cases handled
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(AuthorDetail)"

    override fun fromJson(reader: JsonReader): AuthorDetail {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped as a whole pair, its name and then its value,
                    // nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorDetail(
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorDetail?) {
        if (value_ == null) {
            // A null top-level value is refused here; callers that need one use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
