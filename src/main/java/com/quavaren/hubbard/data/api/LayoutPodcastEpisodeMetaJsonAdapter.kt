/*
 * Converts LayoutPodcastEpisodeMeta to and from a JSON object with keys audio_url, holding a list
 * of strings, and artwork_url, holding a string. fromJson collects both values in any order,
 * skipping unknown keys. It builds the object only after the closing brace, so both keys are
 * required there. toJson writes them back in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LayoutPodcastEpisodeMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LayoutPodcastEpisodeMeta>() {
    /**
     * Indexes 0 and 1 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audio_url", "artwork_url")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "audioUrlList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "artworkUrl")

    override fun fromJson(reader: JsonReader): LayoutPodcastEpisodeMeta? {
        var audioUrlList: List<String>? = null
        var artworkUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null list fails at once; an empty list is accepted, and audioUrl then
                    // gives null.
                    audioUrlList = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("audioUrlList", "audio_url",
                            reader)
                }
                1 -> {
                    artworkUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("artworkUrl", "artwork_url",
                            reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, naming both the property and its JSON key.
        return LayoutPodcastEpisodeMeta(
            audioUrlList = audioUrlList ?: throw Util.missingProperty("audioUrlList",
                "audio_url", reader),
            artworkUrl = artworkUrl ?: throw Util.missingProperty("artworkUrl",
                "artwork_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LayoutPodcastEpisodeMeta?) {
        // Refuses null input; wrap this adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audio_url")
        listOfStringAdapter.toJson(writer, value_.audioUrlList)
        writer.name("artwork_url")
        stringAdapter.toJson(writer, value_.artworkUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LayoutPodcastEpisodeMeta)"
}
