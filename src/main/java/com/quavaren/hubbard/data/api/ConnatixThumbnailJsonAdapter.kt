/*
 * Reads and writes ConnatixThumbnail as a JSON object. The url string goes through a nullable
 * string adapter, and the nested sizes object goes through whatever adapter Moshi returns for
 * ConnatixImageSizes. fromJson loops over the keys once, keeps only url and sizes, and skips
 * anything else, so missing keys leave nulls. A later duplicate key overwrites the earlier value,
 * because each match simply reassigns the local. toJson writes url and then sizes.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnatixThumbnailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnatixThumbnail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "sizes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableConnatixImageSizesAdapter: JsonAdapter<ConnatixImageSizes?> =
        moshi.adapter(ConnatixImageSizes::class.java, emptySet(), "sizes")

    override fun toString(): String = "GeneratedJsonAdapter(ConnatixThumbnail)"

    override fun fromJson(reader: JsonReader): ConnatixThumbnail {
        var url: String? = null
        var sizes: ConnatixImageSizes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> url = nullableStringAdapter.fromJson(reader)

                // The delegated adapter consumes the whole nested value before the loop reads the
                // next key.
                1 -> sizes = nullableConnatixImageSizesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConnatixThumbnail(
            url = url,
            sizes = sizes,
        )
    }

    override fun toJson(writer: JsonWriter, value: ConnatixThumbnail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("sizes")
        nullableConnatixImageSizesAdapter.toJson(writer, value.sizes)
        writer.endObject()
    }
}
