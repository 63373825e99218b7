/*
 * Reads and writes EpisodeMetaBox, an object with two optional keys: podcasts, a list of strings,
 * and duration, a string. fromJson keeps what each key held, null included, and skips every other
 * key. toJson always writes both keys.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Written by hand in the shape of Moshi's generated adapters: both keys may be absent or null.
 */
class EpisodeMetaBoxJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeMetaBox>() {
    private val options: JsonReader.Options = JsonReader.Options.of("podcasts", "duration")

    /**
     * Built from a parameterized List<String> type so list elements are read as strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "podcasts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "duration")

    override fun toString(): String = "GeneratedJsonAdapter(EpisodeMetaBox)"

    override fun fromJson(reader: JsonReader): EpisodeMetaBox {
        var podcasts: List<String>? = null
        var duration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither key gets a null check, so an explicit null and an absent key both leave
                // the field null.
                0 -> podcasts = nullableListOfStringAdapter.fromJson(reader)
                1 -> duration = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"duration":"93"} gives a null podcasts and a duration of "93", which stays a
        // string.
        return EpisodeMetaBox(
            podcasts = podcasts,
            duration = duration,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeMetaBox?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still named; the writer's serializeNulls setting decides whether they
        // appear.
        writer.name("podcasts")
        nullableListOfStringAdapter.toJson(writer, value_.podcasts)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
