/*
 * Converts a LikedTrack to and from a JSON object with one required "track" string. The reader
 * matches keys against the options table and keeps the last "track" value if the key repeats. The
 * writer throws on a null LikedTrack rather than writing JSON null.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LikedTrackJsonAdapter(moshi: Moshi) : JsonAdapter<LikedTrack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("track")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "track")

    /**
     * The capacity of 32 equals the length of "GeneratedJsonAdapter(LikedTrack)", which is 21 + 10
     * + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LikedTrack").append(')')
    }

    override fun fromJson(reader: JsonReader): LikedTrack {
        var track: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null "track" throws here, naming both the property and its JSON
                // key.
                0 -> track =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("track", "track", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LikedTrack(
            track = track ?: throw Util.missingProperty("track", "track", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikedTrack?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("track")
        stringAdapter.toJson(writer, value_.track)
        writer.endObject()
    }
}
