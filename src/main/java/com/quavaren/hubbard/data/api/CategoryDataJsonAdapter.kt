/*
 * Converts CategoryData to and from a JSON object with one required string, name; other keys are
 * skipped on read.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * 34 is the length of GeneratedJsonAdapter(CategoryData): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CategoryData").append(')') }

    override fun fromJson(reader: JsonReader): CategoryData {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for name throws unexpectedNull at once; a missing name throws
                    // missingProperty after endObject.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                -1 -> {
                    // Unknown keys land on -1 and are skipped, value included, keeping the reader
                    // positioned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryData(
            name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    /**
     * Writes only name, so a round trip drops any unknown keys the input had.
     */
    override fun toJson(writer: JsonWriter, value: CategoryData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
