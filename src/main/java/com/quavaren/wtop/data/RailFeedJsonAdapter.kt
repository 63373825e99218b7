/*
 * Reads and writes RailFeed as a JSON object whose only recognised key is Incidents. That key
 * holds an array whose elements are handled by the adapter Moshi supplies for
 * MetroIncident.RailIncident. Other keys are skipped. A null or missing Incidents array raises an
 * error, while an empty array yields a feed with no incidents.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RailFeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RailFeed>() {
    /**
     * Names must match exactly, so a lowercase incidents key falls to the -1 branch, is skipped,
     * and then fails the missing-property check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Incidents")

    private val listOfRailIncidentAdapter: JsonAdapter<List<MetroIncident.RailIncident>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MetroIncident.RailIncident::class.java), emptySet(), "incidents")

    override fun toString(): String = "GeneratedJsonAdapter(RailFeed)"

    override fun fromJson(reader: JsonReader): RailFeed? {
        var incidents: List<MetroIncident.RailIncident>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    incidents = listOfRailIncidentAdapter.fromJson(reader)
                    if (incidents == null) {
                        throw Util.unexpectedNull("incidents", "Incidents", reader)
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
        if (incidents == null) throw Util.missingProperty("incidents", "Incidents", reader)
        return RailFeed(incidents)
    }

    override fun toJson(writer: JsonWriter, value_: RailFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Incidents")
        listOfRailIncidentAdapter.toJson(writer, value_.incidents)
        writer.endObject()
    }
}
