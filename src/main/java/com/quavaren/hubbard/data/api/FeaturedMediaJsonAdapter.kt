/*
 * Converts FeaturedMedia to and from a JSON object with snake_case keys, passing each field to an
 * adapter taken from the Moshi instance at construction. Reading makes one pass over the object,
 * storing each matched value in a local, and builds the result only after the closing brace, so a
 * missing required key is caught there. Writing emits all four keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FeaturedMediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturedMedia>() {
    /**
     * The order here sets the indices tested in fromJson, from "id" at 0 to "caption" at 3, so
     * reordering this list means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "source_url",
        "media_details", "caption")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sourceUrl")

    private val nullableMediaDetailsAdapter: JsonAdapter<MediaDetails?> =
        moshi.adapter(MediaDetails::class.java, emptySet(), "mediaDetails")

    private val nullableRenderedStringAdapter: JsonAdapter<RenderedString?> =
        moshi.adapter(RenderedString::class.java, emptySet(), "caption")

    /**
     * A capacity of 35 is the 21 characters of the prefix, plus 13 for the class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FeaturedMedia").append(')')
    }

    override fun fromJson(reader: JsonReader): FeaturedMedia {
        var id: Int? = null
        var sourceUrl: String? = null
        var mediaDetails: MediaDetails? = null
        var caption: RenderedString? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in the input, it is read again and the later value replaces
            // the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, while an absent key
                // is reported only after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> sourceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUrl",
                    "source_url", reader)
                // media_details and caption may be null or absent, and then stay null in the
                // result.
                2 -> mediaDetails = nullableMediaDetailsAdapter.fromJson(reader)
                3 -> caption = nullableRenderedStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedMedia(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url", reader),
            mediaDetails = mediaDetails,
            caption = caption,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturedMedia?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("source_url")
        stringAdapter.toJson(writer, value_.sourceUrl)
        writer.name("media_details")
        nullableMediaDetailsAdapter.toJson(writer, value_.mediaDetails)
        writer.name("caption")
        nullableRenderedStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}
