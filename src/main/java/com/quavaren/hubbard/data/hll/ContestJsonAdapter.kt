/*
 * Converts Contest to and from a JSON object with one key per constructor property. fromJson reads
 * keys in any order into nullable locals and skips unknown keys. After the object closes, it
 * throws for any required property it never saw; url alone may be absent or null. toJson writes
 * all six keys in a fixed order through the same per-type adapters.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Transforms [Contest] objects to and from JSON (written by hand in the code generator's shape).
 */
class ContestJsonAdapter(moshi: Moshi) : JsonAdapter<Contest>() {
    /**
     * The index of each name here is its branch number in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "featured", "url", "photo",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "featured")

    override fun toString(): String = "GeneratedJsonAdapter(Contest)"

    override fun fromJson(reader: JsonReader): Contest {
        // Null here means the key hasn't been read yet, which lets the end of fromJson tell a
        // missing property from a present one.
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var featured: Boolean? = null
        var url: String? = null
        var photo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // while a key that never appears fails later with missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> featured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featured", "featured", reader)
                // Absent and explicit null both leave url null.
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo", "photo", reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            featured = featured ?: throw Util.missingProperty("featured", "featured", reader),
            url = url,
            photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("featured")
        booleanAdapter.toJson(writer, value_.featured)
        writer.name("url")
        // A null url is written as JSON null unless the writer drops nulls, in which case the key
        // is left out.
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("photo")
        stringAdapter.toJson(writer, value_.photo)
        writer.endObject()
    }
}
