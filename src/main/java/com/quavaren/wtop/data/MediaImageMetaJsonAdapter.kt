/*
 * Reads and writes MediaImageMeta as a JSON object with a single optional credit key. It never
 * throws for a null or absent credit; both cases leave credit as null, and unknown keys are
 * skipped.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MediaImageMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaImageMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("credit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "credit")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MediaImageMeta").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaImageMeta {
        var credit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated credit key overwrites the earlier value, and an explicit null is kept
                // as null.
                0 -> credit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaImageMeta(
            credit = credit,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaImageMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credit")
        // A null credit goes through the nullable string adapter, so whether credit appears as a
        // JSON null depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.credit)
        writer.endObject()
    }
}
