/*
 * Reads Drawer.Ad from a JSON object whose only kept key is "data" and passes that key to the
 * AdData adapter. Every other key is skipped. Two failures are told apart: "data": null throws
 * unexpectedNull as soon as the key is read, and a missing "data" throws missingProperty after the
 * object ends.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Written by hand in the shape of Moshi's generated adapters: "data" is required and non-null.
 */
class Drawer_AdJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Ad>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val adDataAdapter: JsonAdapter<AdData> = moshi.adapter(AdData::class.java, emptySet(),
        "data")

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.Ad)"

    override fun fromJson(reader: JsonReader): Drawer.Ad {
        var data_: AdData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the Kotlin variable data_ and the JSON key data, so the
                // message points to the field in the payload.
                0 -> data_ = adDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs only after endObject, so a "data" key that comes after other keys is
        // still found.
        return Drawer.Ad(data = data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Drawer.Ad?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // toJson writes only "data"; any other key read on input is not written back.
        writer.name("data")
        adDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
