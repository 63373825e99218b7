/*
 * Converts MediaSize to and from a JSON object with one source_url string. Unknown keys are
 * skipped when reading. A null or absent source_url throws, and writing emits only that key.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaSizeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaSize>() {
    /**
     * With a single name, selectName returns 0 for source_url and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source_url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sourceUrl")

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("MediaSize").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MediaSize {
        var sourceUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once, instead of being left for the missing-property
                // check.
                0 -> sourceUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUrl", "source_url", reader)
            }
        }
        reader.endObject()
        // A repeated source_url keeps the last value. One that never appeared throws after
        // endObject.
        return MediaSize(
            sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url", reader)
        )
    }

    /**
     * Writing a null MediaSize throws; callers must wrap the adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: MediaSize?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source_url")
        stringAdapter.toJson(writer, value_.sourceUrl)
        writer.endObject()
    }
}
