/*
 * Converts between a JSON object holding a single key, location, and Location, handing the inner
 * object to the LocationData adapter obtained from the Moshi instance. Other keys are skipped; a
 * null or missing location throws.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(moshi: Moshi): JsonAdapter<Location>() {
    private val options = JsonReader.Options.of("location")

    private val locationDataAdapter = moshi.adapter<LocationData>(LocationData::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): Location? {
        reader.beginObject()

        var location: LocationData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated location key keeps the last value decoded.
                0 -> location = locationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Checked only after endObject, so the missing-key error is raised once the whole object
        // has been read.
        return Location(location ?: throw Util.missingProperty("location", "location", reader))
    }

    override fun toJson(writer: JsonWriter, value: Location?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        // Uses the same LocationData adapter as reading, so both directions share one format.
        locationDataAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "Location" + ")"
}
