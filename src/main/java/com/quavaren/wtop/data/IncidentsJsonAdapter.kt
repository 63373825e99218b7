/*
 * Converts Incidents to and from a JSON object whose single key, data, holds an array of
 * TrafficIncident, handled by the list adapter that Moshi supplies. Reading requires data to be
 * present and non-null, and skips every other key.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IncidentsJsonAdapter(moshi: Moshi) : JsonAdapter<Incidents>() {
    /**
     * selectName yields 0 for data and -1 for anything else, and the -1 branch skips both that
     * name and its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfTrafficIncidentAdapter: JsonAdapter<List<TrafficIncident>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TrafficIncident::class.java),
                    emptySet(),
                    "data")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Incidents")
        append(')')
    }

    /**
     * If data appears more than once, the last value is kept; a null value throws at once, while
     * an absent key throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): Incidents {
        var data_: List<TrafficIncident>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = listOfTrafficIncidentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Incidents(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Refuses a null Incidents instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Incidents?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfTrafficIncidentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
