/*
 * Reads a poll object into a Poll and writes it back. The integer id is required; the form field
 * and the three date strings are optional. Dates stay as raw strings here, and Poll parses them
 * lazily, turning unreadable ones into null, so a malformed date never fails the read.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Written by hand in the shape of Moshi's generated adapters: id is required, the rest may be
 * absent or null.
 */
class PollJsonAdapter(moshi: Moshi) : JsonAdapter<Poll>() {
    /**
     * The order of these names is the numbering of the when branches in fromJson; keep the two in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "field", "start_date",
        "end_date", "results_date")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableFormFieldAdapter: JsonAdapter<FormField?> =
        moshi.adapter(FormField::class.java, emptySet(), "field")

    /**
     * This adapter is shared by all three date keys, even though it is looked up under
     * startDateString's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startDateString")

    override fun toString(): String = "GeneratedJsonAdapter(Poll)"

    override fun fromJson(reader: JsonReader): Poll {
        var id: Int? = null
        var field: FormField? = null
        var startDateString: String? = null
        var endDateString: String? = null
        var resultsDateString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only an id of JSON null is rejected; every other key accepts null and leaves its
                // property null.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> field = nullableFormFieldAdapter.fromJson(reader)
                2 -> startDateString = nullableStringAdapter.fromJson(reader)
                3 -> endDateString = nullableStringAdapter.fromJson(reader)
                4 -> resultsDateString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"start_date":null} has no id and throws here, while {"id":7} gives a Poll whose other
        // four properties are null.
        return Poll(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            field = field,
            startDateString = startDateString,
            endDateString = endDateString,
            resultsDateString = resultsDateString,
        )
    }

    /**
     * Writes all five keys in the options order, so reading the output back gives an equal Poll.
     */
    override fun toJson(writer: JsonWriter, value_: Poll?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("field")
        nullableFormFieldAdapter.toJson(writer, value_.field)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDateString)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDateString)
        writer.name("results_date")
        nullableStringAdapter.toJson(writer, value_.resultsDateString)
        writer.endObject()
    }
}
