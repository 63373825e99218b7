/*
 * Maps PodcastMeta to a JSON object whose snake_case keys "artwork_url" and "latest_episode_date"
 * differ from the property names, for both reading and writing. Both values are required non-null
 * strings, both share one string adapter, and any other key is skipped.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PodcastMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PodcastMeta>() {
    /**
     * Index 0 is artwork_url and index 1 is latest_episode_date, and the branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artwork_url",
        "latest_episode_date")

    /**
     * One adapter serves both fields because both are Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "artworkUrl")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PodcastMeta").append(')')
    }

    override fun fromJson(reader: JsonReader): PodcastMeta {
        var artworkUrl: String? = null
        var latestEpisode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    artworkUrl = stringAdapter.fromJson(reader)
                    if (artworkUrl == null) {
                        throw Util.unexpectedNull("artworkUrl", "artwork_url", reader)
                    }
                }
                1 -> {
                    latestEpisode = stringAdapter.fromJson(reader)
                    if (latestEpisode == null) {
                        // Errors pass the property name first and the JSON key second, so a null
                        // date reports latestEpisode together with latest_episode_date.
                        throw Util.unexpectedNull("latestEpisode", "latest_episode_date", reader)
                    }
                }
            }
        }
        reader.endObject()
        return PodcastMeta(
            artworkUrl = artworkUrl ?: throw Util.missingProperty("artworkUrl", "artwork_url",
                reader),
            latestEpisode = latestEpisode ?: throw Util.missingProperty("latestEpisode",
                "latest_episode_date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PodcastMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys written are the same snake_case names that fromJson reads, so output from this
        // adapter reads back into an equal PodcastMeta.
        writer.name("artwork_url")
        stringAdapter.toJson(writer, value_.artworkUrl)
        writer.name("latest_episode_date")
        stringAdapter.toJson(writer, value_.latestEpisode)
        writer.endObject()
    }
}
