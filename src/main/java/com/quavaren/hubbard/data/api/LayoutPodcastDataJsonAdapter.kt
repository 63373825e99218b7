/*
 * Converts LayoutPodcastData to and from a JSON object whose single key, objects, holds an episode
 * array. Each element is handled by the LayoutPodcastEpisode adapter that Moshi supplies for the
 * list. Unknown keys are skipped on read. A missing or null objects value throws, and toJson
 * rejects a null root.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LayoutPodcastDataJsonAdapter(moshi: Moshi) : JsonAdapter<LayoutPodcastData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("objects")

    /**
     * The parameterized List type keeps the element type, so Moshi can build a list adapter that
     * parses each element as an episode.
     */
    private val listOfLayoutPodcastEpisodeAdapter: JsonAdapter<List<LayoutPodcastEpisode>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                LayoutPodcastEpisode::class.java), emptySet(), "objects")

    override fun toString(): String = "GeneratedJsonAdapter(LayoutPodcastData)"

    override fun fromJson(reader: JsonReader): LayoutPodcastData {
        var objects: List<LayoutPodcastEpisode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, which is accepted; only a JSON null throws
                // here.
                0 -> objects = listOfLayoutPodcastEpisodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objects", "objects", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the objects key never appeared, objects is still null and missingProperty throws.
        return LayoutPodcastData(
                objects = objects ?: throw Util.missingProperty("objects", "objects", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LayoutPodcastData?) {
        // Writing a null root throws, so nullable values need nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects")
        listOfLayoutPodcastEpisodeAdapter.toJson(writer, value_.objects)
        writer.endObject()
    }
}
