/*
 * Reads and writes SearchResponse as a JSON object with the keys "info" and "records". Each value
 * is passed whole to the adapter Moshi supplies for SearchInfo or SearchRecords, so the nested
 * "page" array is parsed by those adapters. Both keys are required and must be non-null, and their
 * order in the input does not matter. Unknown keys are skipped, and output always writes info
 * before records.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse>() {
    /**
     * Index 0 is "info" and index 1 is "records", matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info", "records")

    private val searchInfoAdapter: JsonAdapter<SearchInfo> =
        moshi.adapter(SearchInfo::class.java, emptySet(), "info")

    private val searchRecordsAdapter: JsonAdapter<SearchRecords> =
        moshi.adapter(SearchRecords::class.java, emptySet(), "records")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"

    override fun fromJson(reader: JsonReader): SearchResponse {
        var info: SearchInfo? = null
        var records: SearchRecords? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Failures inside the nested adapter propagate out, so a malformed record anywhere
                // fails the whole response.
                0 -> info = searchInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                1 -> records = searchRecordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records", "records", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key is checked separately, so the error names the first absent property,
        // with info checked before records.
        return SearchResponse(
            info = info ?: throw Util.missingProperty("info", "info", reader),
            records = records ?: throw Util.missingProperty("records", "records", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        searchInfoAdapter.toJson(writer, value_.info)
        writer.name("records")
        searchRecordsAdapter.toJson(writer, value_.records)
        writer.endObject()
    }
}
