/*
 * Converts AdData to and from a JSON object with the keys ad_unit and ad_unit_path, both required
 * strings. fromJson reads keys in any order and matches them by index against the options table.
 * It fails on a JSON null or a missing key. toJson writes both keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdData>() {
    /**
     * Indices here are the cases in fromJson: 0 for ad_unit, 1 for ad_unit_path.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ad_unit", "ad_unit_path")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "adUnit")

    /**
     * Capacity 28 is the exact length of GeneratedJsonAdapter(AdData): 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("AdData").append(')')
    }

    override fun fromJson(reader: JsonReader): AdData {
        reader.beginObject()
        var adUnit: String? = null
        var path: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adUnit",
                        "ad_unit", reader)
                }
                1 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                        "ad_unit_path", reader)
                }
                -1 -> {
                    // selectName returns -1 for unknown keys, and skipping both name and value
                    // lets extra fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdData(
            adUnit = adUnit ?: throw Util.missingProperty("adUnit", "ad_unit", reader),
            path = path ?: throw Util.missingProperty("path", "ad_unit_path", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ad_unit")
        stringAdapter.toJson(writer, value.adUnit)
        writer.name("ad_unit_path")
        stringAdapter.toJson(writer, value.path)
        writer.endObject()
    }
}
