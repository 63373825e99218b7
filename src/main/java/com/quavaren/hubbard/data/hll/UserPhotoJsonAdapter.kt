/*
 * Converts a UserPhoto to and from a JSON object that holds one required string under "photo". It
 * reads with Moshi's streaming JsonReader and writes with JsonWriter, both through a String
 * adapter fetched once from the given Moshi instance.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPhotoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPhoto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("photo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "photo")

    override fun toString(): String {
        // Capacity 31 is exactly the output length: 21 characters of prefix, 9 of type name and
        // the closing parenthesis.
        val result = StringBuilder(31)
        result.append("GeneratedJsonAdapter(").append("UserPhoto").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): UserPhoto {
        var photo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "photo" and -1 for any other key. A repeated key overwrites
            // the local, so the last value wins.
            when (reader.selectName(options)) {
                0 -> photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo",
                "photo", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPhoto(
            photo = photo ?: throw Util.missingProperty("photo", "photo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPhoto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photo")
        stringAdapter.toJson(writer, value.photo)
        writer.endObject()
    }
}
