/*
 * Converts FeedbackResponse to and from a JSON object holding a single boolean under is_valid.
 * Reading skips any other keys and throws if is_valid is null or absent, so a response without it
 * never produces an object. Writing emits only that key.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FeedbackResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_valid")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isValid")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FeedbackResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackResponse {
        // This starts as a boxed null so that an absent key can be told apart from false.
        var isValid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"is_valid": null} throws here, while {} passes the loop and then
                // fails at the missingProperty check.
                0 -> isValid = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isValid", "is_valid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedbackResponse(
            isValid = isValid ?: throw Util.missingProperty("isValid", "is_valid", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_valid")
        booleanAdapter.toJson(writer, value_.isValid)
        writer.endObject()
    }
}
