/*
 * Converts TrafficFileLocation to and from JSON for Moshi, mapping the JSON key audio to the
 * audioLocation property. fromJson reads the object key by key, decoding audio with a FileLocation
 * adapter obtained once from the Moshi instance and skipping all other keys. After the object
 * closes, it requires audio to have been present. toJson writes a single audio key.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class TrafficFileLocationJsonAdapter(moshi: Moshi) : JsonAdapter<TrafficFileLocation>() {

    private val options = JsonReader.Options.of("audio")

    private val fileLocationAdapter: JsonAdapter<FileLocation> = moshi.adapter(FileLocation::class.java, emptySet(), "audioLocation")

    override fun toString(): String = "GeneratedJsonAdapter(TrafficFileLocation)"

    override fun fromJson(reader: JsonReader): TrafficFileLocation {
        reader.beginObject()
        var audioLocation: FileLocation? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull here, while an absent key reaches
                // missingProperty when the result is built.
                0 -> audioLocation = fileLocationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("audioLocation", "audio", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return TrafficFileLocation(audioLocation ?: throw Util.missingProperty("audioLocation", "audio", reader))
    }

    override fun toJson(writer: JsonWriter, value: TrafficFileLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audio")
        fileLocationAdapter.toJson(writer, value.audioLocation)
        writer.endObject()
    }
}
