/*
 * Converts ConnatixImageSizes to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson walks the object's keys once and matches each against the options table by index. Every
 * matched value goes to one shared nullable-string adapter, and unmatched keys are skipped. A key
 * that never appears leaves its property null, so an empty object yields both properties null. A
 * repeated key overwrites the earlier value.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnatixImageSizesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnatixImageSizes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medium_large", "large")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mediumLarge")

    override fun toString(): String = "GeneratedJsonAdapter(ConnatixImageSizes)"

    override fun fromJson(reader: JsonReader): ConnatixImageSizes {
        var mediumLarge: String? = null
        var large: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order of names in options: 0 is medium_large and 1 is large.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here is kept as null, because the adapter and the property are both
                // nullable.
                0 -> mediumLarge = this.nullableStringAdapter.fromJson(reader)

                1 -> large = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConnatixImageSizes(
            mediumLarge = mediumLarge,
            large = large,
        )
    }

    override fun toJson(writer: JsonWriter, value: ConnatixImageSizes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium_large")
        this.nullableStringAdapter.toJson(writer, value.mediumLarge)
        writer.name("large")
        this.nullableStringAdapter.toJson(writer, value.large)
        writer.endObject()
    }
}
