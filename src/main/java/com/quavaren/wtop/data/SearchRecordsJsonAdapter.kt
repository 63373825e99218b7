/*
 * Reads and writes SearchRecords as a JSON object whose single key, "page", holds an array of
 * search records. The array is handled by a list adapter that Moshi builds from the parameterized
 * type List<SearchRecord>, and each element is delegated to whatever adapter Moshi holds for
 * SearchRecord. A missing or null "page" is an error, and any other keys are skipped.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchRecordsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchRecords>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page")

    /**
     * The parameterized type is needed because List's element type is erased at runtime, so Moshi
     * could not otherwise find the element adapter.
     */
    private val listOfSearchRecordAdapter: JsonAdapter<List<SearchRecord>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchRecord::class.java),
            emptySet(), "records")

    override fun toString(): String = "GeneratedJsonAdapter(SearchRecords)"

    override fun fromJson(reader: JsonReader): SearchRecords {
        var records: List<SearchRecord>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and passes, while JSON null throws.
                0 -> records = listOfSearchRecordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records", "page", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchRecords(
            records = records ?: throw Util.missingProperty("records", "page", reader)
        )
    }

    /**
     * Writes exactly one key, so any unknown keys skipped during reading are lost on a round trip.
     */
    override fun toJson(writer: JsonWriter, value_: SearchRecords?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        listOfSearchRecordAdapter.toJson(writer, value_.records)
        writer.endObject()
    }
}
