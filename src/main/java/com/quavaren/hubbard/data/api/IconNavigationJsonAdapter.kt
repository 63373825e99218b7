/*
 * Converts between JSON and IconNavigation's two optional strings, bottom1 and bottom2. fromJson
 * keeps each value as read and skips other keys; a null key and an absent key both give null.
 * toJson writes both keys.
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
class IconNavigationJsonAdapter(moshi: Moshi) : JsonAdapter<IconNavigation>() {
    /**
     * bottom1 is index 0 and bottom2 is index 1 in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bottom1", "bottom2")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bottom1")

    override fun toString(): String = "GeneratedJsonAdapter(IconNavigation)"

    override fun fromJson(reader: JsonReader): IconNavigation {
        var bottom1: String? = null
        var bottom2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bottom1 = nullableStringAdapter.fromJson(reader)
                // The value is not checked; any string passes through unchanged.
                1 -> bottom2 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped, nested values included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"bottom2":"podcasts"} gives a null bottom1.
        return IconNavigation(
            bottom1 = bottom1,
            bottom2 = bottom2,
        )
    }

    override fun toJson(writer: JsonWriter, value_: IconNavigation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still named; the writer's serializeNulls setting decides whether they
        // appear.
        writer.name("bottom1")
        nullableStringAdapter.toJson(writer, value_.bottom1)
        writer.name("bottom2")
        nullableStringAdapter.toJson(writer, value_.bottom2)
        writer.endObject()
    }
}
