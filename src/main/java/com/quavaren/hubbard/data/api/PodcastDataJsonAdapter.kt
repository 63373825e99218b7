/*
 * Reads and writes PodcastData as a JSON object whose required "objects" array is turned into
 * PodcastItem values by a list adapter from Moshi, which hands each element to the adapter it
 * finds for PodcastItem. Unknown keys are skipped while reading.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PodcastDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PodcastData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("objects")

    private val listOfPodcastItemAdapter: JsonAdapter<List<PodcastItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PodcastItem::class.java),
            emptySet(), "objects")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PodcastData").append(')')
    }

    override fun fromJson(reader: JsonReader): PodcastData {
        var objects: List<PodcastItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not among options, so the name and its whole value, nested or
            // not, are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    objects = listOfPodcastItemAdapter.fromJson(reader)
                    if (objects == null) {
                        throw Util.unexpectedNull("objects", "objects", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent "objects" key throws here, but an empty array is accepted and gives an empty
        // list.
        return PodcastData(
            objects = objects ?: throw Util.missingProperty("objects", "objects", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null, so callers that need nulls wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PodcastData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects")
        listOfPodcastItemAdapter.toJson(writer, value_.objects)
        writer.endObject()
    }
}
