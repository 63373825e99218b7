/*
 * Reads and writes PollResultLabel as a JSON object with a required label string and a required
 * choices object of string-to-string pairs. fromJson distinguishes two failures: an explicit JSON
 * null fails as soon as it is read, and a key that never appears fails after endObject. Unknown
 * keys are skipped, together with their values. toJson writes both keys in the same order as
 * options.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class PollResultLabelJsonAdapter(moshi: Moshi) : JsonAdapter<PollResultLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "choices")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "label")
    /**
     * The Java type is built at runtime as MutableMap<String, String> so that Moshi can resolve
     * its standard map adapter. Each key and value under choices is read as a string.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java, String::class.java
            ),
            emptySet(), "choices"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PollResultLabel {
        var label: String? = null
        var choices: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both fields reject an explicit null with a JsonDataException that names the
                    // Kotlin property and the JSON key. For example, {"label": null} fails here.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label", "label", reader
                    )
                }
                1 -> {
                    choices = mapOfStringStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("choices", "choices", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of an unknown key, including nested
                    // arrays or objects, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks either key, such as {"label":"x"}, fails here with a
        // missing-property error for choices.
        return PollResultLabel(
            label ?: throw      Util.missingProperty("label", "label", reader),
            choices ?: throw      Util.missingProperty("choices", "choices", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PollResultLabel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("choices")
        mapOfStringStringAdapter.toJson(writer, value.choices)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PollResultLabel)"
    }
}
