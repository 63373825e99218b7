/*
 * Converts a drawer traffic-incidents layout between JSON and
 * Drawer.Layout.TrafficIncidentsLayout. fromJson collects the three keys in any order and skips
 * all others. It checks the two required keys once the object is closed. toJson writes all three
 * keys in a fixed order through the same field adapters.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Written by hand in the shape of Moshi's generated adapters. "layout" and "incidents" are required;
 * the other keys may be absent or null (their defaults are null, so the constructor takes what
 * was read).
 */
class Drawer_Layout_TrafficIncidentsLayoutJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Layout.TrafficIncidentsLayout>() {
    /**
     * Positions here are the numbers fromJson's when matches: label 0, layout 1, incidents 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "layout", "incidents")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "layout")

    /**
     * Types.newParameterizedType gives Moshi the element type, so it supplies an adapter for
     * List<LayoutTrafficIncident> rather than a raw List.
     */
    private val incidentsAdapter: JsonAdapter<List<LayoutTrafficIncident>> = moshi.adapter(Types.newParameterizedType(List::class.java, LayoutTrafficIncident::class.java), emptySet(), "incidents")

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.Layout.TrafficIncidentsLayout)"

    override fun fromJson(reader: JsonReader): Drawer.Layout.TrafficIncidentsLayout {
        var label: String? = null
        var layout: String? = null
        var incidents: List<LayoutTrafficIncident>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
                    "layout", reader)
                // A null incidents value throws at once; an empty array [] is accepted as an empty
                // list.
                2 -> incidents = incidentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incidents",
                    "incidents", reader)
                -1 -> {
                    // Unknown keys are skipped whole, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"layout":"list"} consumes the whole object and then throws missingProperty for
        // incidents; label alone may be missing.
        return Drawer.Layout.TrafficIncidentsLayout(
            label = label,
            layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
            incidents = incidents ?: throw Util.missingProperty("incidents", "incidents", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Drawer.Layout.TrafficIncidentsLayout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // label is written even when null; the writer's serializeNulls setting decides whether it
        // appears.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("layout")
        stringAdapter.toJson(writer, value_.layout)
        writer.name("incidents")
        incidentsAdapter.toJson(writer, value_.incidents)
        writer.endObject()
    }
}
