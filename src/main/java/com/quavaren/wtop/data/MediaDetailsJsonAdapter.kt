/*
 * Converts MediaDetails to and from a JSON object, and hands each field to an adapter obtained
 * from the supplied Moshi instance. Reading scans the names once, keeps the last value seen for
 * each known key and skips all others. Both fields must then be present before the object is
 * built.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MediaDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaDetails>() {
    /**
     * Order matters: selectName returns 0 for sizes and 1 for image_meta, which matches the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sizes", "image_meta")

    private val mediaSizesAdapter: JsonAdapter<MediaSizes> = moshi.adapter(MediaSizes::class.java,
        emptySet(), "sizes")

    private val mediaImageMetaAdapter: JsonAdapter<MediaImageMeta> =
        moshi.adapter(MediaImageMeta::class.java, emptySet(), "imageMeta")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MediaDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaDetails {
        var sizes: MediaSizes? = null
        var imageMeta: MediaImageMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once, while an absent key fails
                // later as a missing property.
                0 -> sizes = mediaSizesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sizes", "sizes", reader)
                1 -> imageMeta = mediaImageMetaAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imageMeta", "image_meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only sizes reaches this point with imageMeta null and throws
        // missingProperty naming imageMeta and image_meta.
        return MediaDetails(
            sizes = sizes ?: throw Util.missingProperty("sizes", "sizes", reader),
            imageMeta = imageMeta ?: throw Util.missingProperty("imageMeta", "image_meta",
                reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names in a fixed order, so the output reads back
        // through fromJson.
        writer.beginObject()
        writer.name("sizes")
        mediaSizesAdapter.toJson(writer, value_.sizes)
        writer.name("image_meta")
        mediaImageMetaAdapter.toJson(writer, value_.imageMeta)
        writer.endObject()
    }
}
