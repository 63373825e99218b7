/*
 * Converts LayoutTrafficIncident to and from JSON by hand. fromJson collects the fields into
 * nullable locals, matching keys against the precomputed options table. It builds the incident
 * only after endObject and only if all three keys were present. toJson writes the same three keys
 * in a fixed order. A single String adapter handles every field.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LayoutTrafficIncidentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LayoutTrafficIncident>() {
    /**
     * The position of each name is the index that the when branches in fromJson match on.
     * Reordering these names without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("date_time_washington_dc", "area", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTimeString")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LayoutTrafficIncident").append(')')
    }

    override fun fromJson(reader: JsonReader): LayoutTrafficIncident {
        var dateTimeString: String? = null
        var area: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. An unknown
            // key is skipped together with its value, so extra fields in the API payload are
            // tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, at once. A key that is absent is only caught
                // after the loop.
                0 -> dateTimeString = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateTimeString", "date_time_washington_dc", reader)
                1 -> area = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("area", "area", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins. Any field still null at this point
        // throws missingProperty.
        return LayoutTrafficIncident(
            dateTimeString = dateTimeString ?: throw Util.missingProperty("dateTimeString", "date_time_washington_dc", reader),
            area = area ?: throw Util.missingProperty("area", "area", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LayoutTrafficIncident?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_time_washington_dc")
        stringAdapter.toJson(writer, value_.dateTimeString)
        writer.name("area")
        stringAdapter.toJson(writer, value_.area)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
