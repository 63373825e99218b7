/*
 * Maps a JSON object with a required source_url string to MediaSize and back. Reading keeps the
 * last source_url seen and ignores other keys. It fails if the value is null or never appears.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MediaSizeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaSize>() {
    /**
     * The single option gives index 0 for source_url; every other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sourceUrl")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MediaSize").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaSize {
        var sourceUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull with both the Kotlin and JSON names,
                // instead of falling through to the missing-property check.
                0 -> sourceUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sourceUrl", "source_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects or arrays whole, so unknown fields of any
                    // shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaSize(
            sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url", reader),
        )
    }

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
