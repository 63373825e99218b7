/*
 * Converts FeedbackParts to and from a JSON object with the keys polls and form_data, using
 * adapters fetched from Moshi at construction. fromJson reads both values in one pass, skips
 * unknown keys, and checks after the closing brace that form_data was present. polls may be absent
 * or null. toJson writes both keys in that order and rejects a null value.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FeedbackPartsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackParts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("polls", "form_data")

    private val nullablePollListAdapter: JsonAdapter<PollList?> = moshi.adapter(PollList::class.java,
        emptySet(), "polls")

    private val formDataAdapter: JsonAdapter<FormData> = moshi.adapter(FormData::class.java,
        emptySet(), "formData")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FeedbackParts").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackParts {
        var polls: PollList? = null
        var formData: FormData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> polls = nullablePollListAdapter.fromJson(reader)
                // form_data is required: a JSON null throws here, and a missing key throws when
                // the object is built below.
                1 -> formData = formDataAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("formData", "form_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedbackParts(
            polls = polls,
            formData = formData ?: throw Util.missingProperty("formData", "form_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackParts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("polls")
        nullablePollListAdapter.toJson(writer, value_.polls)
        writer.name("form_data")
        formDataAdapter.toJson(writer, value_.formData)
        writer.endObject()
    }
}
