/*
 * Reads and writes MediaSizes, whose two optional keys each hold a MediaSize object or null. One
 * nullable adapter from Moshi serves both keys. No key is required, so an empty object yields null
 * for both fields.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MediaSizesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaSizes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medium_large", "large")

    /**
     * Both fields share this adapter, even though it is requested under the name mediumLarge.
     */
    private val nullableMediaSizeAdapter: JsonAdapter<MediaSize?> =
        moshi.adapter(MediaSize::class.java, emptySet(), "mediumLarge")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MediaSizes").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaSizes {
        var mediumLarge: MediaSize? = null
        var large: MediaSize? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A size object that is present still needs its own source_url, so a missing URL
                // inside it fails this read as well.
                0 -> mediumLarge = nullableMediaSizeAdapter.fromJson(reader)
                1 -> large = nullableMediaSizeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"large":{"source_url":"u"}} gives mediumLarge null and large with sourceUrl u.
        return MediaSizes(
            mediumLarge = mediumLarge,
            large = large,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaSizes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium_large")
        // A null size is written through the nullable adapter, so it is dropped unless the writer
        // serializes nulls.
        nullableMediaSizeAdapter.toJson(writer, value_.mediumLarge)
        writer.name("large")
        nullableMediaSizeAdapter.toJson(writer, value_.large)
        writer.endObject()
    }
}
