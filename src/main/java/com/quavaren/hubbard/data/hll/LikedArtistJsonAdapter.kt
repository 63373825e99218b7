/*
 * Converts a LikedArtist to and from a JSON object holding one required "artist" string. Reading
 * skips unknown keys, rejects a JSON null at once and rejects a missing key after the object
 * closes. Writing always emits the single key.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LikedArtistJsonAdapter(moshi: Moshi) : JsonAdapter<LikedArtist>() {
    private val options: JsonReader.Options = JsonReader.Options.of("artist")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "artist")

    /**
     * The capacity of 33 matches "GeneratedJsonAdapter(LikedArtist)", which is 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LikedArtist").append(')')
    }

    override fun fromJson(reader: JsonReader): LikedArtist {
        var artist: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artist =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist", "artist", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // artist is still null only if no "artist" key was read, because a null value has already
        // thrown inside the loop.
        return LikedArtist(
            artist = artist ?: throw Util.missingProperty("artist", "artist", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikedArtist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artist")
        stringAdapter.toJson(writer, value_.artist)
        writer.endObject()
    }
}
