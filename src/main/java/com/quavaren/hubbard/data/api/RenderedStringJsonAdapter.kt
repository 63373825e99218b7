/*
 * Reads an object's "rendered" string into a RenderedString and writes it back as a one-key
 * object; all other keys are skipped.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Written by hand in the shape of Moshi's generated adapters: every key is required and non-null.
 */
class RenderedStringJsonAdapter(moshi: Moshi) : JsonAdapter<RenderedString>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rendered")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rendered")

    override fun toString(): String = "GeneratedJsonAdapter(RenderedString)"

    override fun fromJson(reader: JsonReader): RenderedString {
        var rendered: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both a null and an absent rendered throw: a null throws here at once, an absence
                // after the object closes. Given {"rendered":"<p>Hi</p>","protected":false},
                // "protected" is skipped and the result holds the markup string.
                0 -> rendered = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rendered", "rendered", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} reaches this point with rendered still null and fails with a missing-property error.
        return RenderedString(
            rendered = rendered ?: throw Util.missingProperty("rendered", "rendered", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RenderedString?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rendered")
        stringAdapter.toJson(writer, value_.rendered)
        writer.endObject()
    }
}
