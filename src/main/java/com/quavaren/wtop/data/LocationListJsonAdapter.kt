/*
 * Converts between a JSON object holding one key, location, and LocationList, handing the inner
 * object to the LocationListData adapter obtained from the Moshi instance. Other keys are read
 * past; location must be present and non-null.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationListJsonAdapter(moshi: Moshi) : JsonAdapter<LocationList>() {
    private val options = JsonReader.Options.of("location")

    private val locationListDataAdapter = moshi.adapter<LocationListData>(LocationListData::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): LocationList? {
        reader.beginObject()

        var location: LocationListData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here is rejected immediately; a repeated location key keeps the last
                // list decoded.
                0 -> location = locationListDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absence is only detectable after the loop, so this check follows endObject.
        return LocationList(location ?: throw Util.missingProperty("location", "location", reader))
    }

    override fun toJson(writer: JsonWriter, value: LocationList?) {
        // Writing a null LocationList is refused; serialization needs an actual value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        locationListDataAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "LocationList" + ")"

}
