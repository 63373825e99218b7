/*
 * Converts between a JSON object holding a "BusIncidents" array and a BusFeed whose incidents
 * property carries that list. Reading hands the one known key to a list adapter and skips every
 * other key, and writing emits that same single key.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BusFeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusFeed>() {
    /**
     * selectName returns 0 for "BusIncidents" because of its position here, so the when branch in
     * fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BusIncidents")
    private val listOfBusIncidentAdapter: JsonAdapter<List<MetroIncident.BusIncident>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MetroIncident.BusIncident::class.java),
            setOf(), "incidents")

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("BusFeed").append(')') }

    override fun fromJson(reader: JsonReader): BusFeed {
        var incidents: List<MetroIncident.BusIncident>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key yields -1. If "BusIncidents" appears twice, the later value replaces
            // the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    incidents = this.listOfBusIncidentAdapter.fromJson(reader)
                    if (incidents == null) {
                        throw Util.unexpectedNull("incidents", "BusIncidents", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is detected only here, after the whole object has been read, and raises a
        // JsonDataException instead of producing an empty feed.
        return BusFeed(
            incidents = incidents ?: throw Util.missingProperty("incidents", "BusIncidents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BusFeed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BusIncidents")
        this.listOfBusIncidentAdapter.toJson(writer, value.incidents)
        writer.endObject()
    }
}
