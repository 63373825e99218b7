/*
 * Converts FeedbackSection to and from a JSON object with a required boolean enabled and a
 * required string label. fromJson reads the object in one pass, branches on the option index and
 * skips unknown keys, then requires both values before building the object. toJson writes enabled,
 * then label. Both adapters come from the Moshi instance passed in, so any Boolean or String
 * adapters registered there apply.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FeedbackSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackSection>() {
    /**
     * Index 0 maps to enabled and index 1 to label in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "label")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FeedbackSection").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackSection {
        var enabled: Boolean? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                    "enabled", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "label", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before the checks, a missing key is reported only once the
        // whole object has been read.
        reader.endObject()
        return FeedbackSection(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
