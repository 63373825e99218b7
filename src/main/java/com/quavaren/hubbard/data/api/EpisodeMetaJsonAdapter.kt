/*
 * Converts between JSON and EpisodeMeta, whose two keys, audio_url and artwork_url, are both
 * required strings. fromJson gathers them in any order, skips other keys and checks that both are
 * present after endObject. toJson writes both keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Written by hand in the shape of Moshi's generated adapters: every key is required and non-null.
 */
class EpisodeMetaJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeMeta>() {
    /**
     * audio_url is index 0 and artwork_url is index 1, matching fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audio_url", "artwork_url")

    /**
     * One String adapter serves both URL fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "audioUrl")

    override fun toString(): String = "GeneratedJsonAdapter(EpisodeMeta)"

    override fun fromJson(reader: JsonReader): EpisodeMeta {
        var audioUrl: String? = null
        var artworkUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, naming both the property and its JSON key.
                0 -> audioUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl", "audio_url", reader)
                1 -> artworkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artworkUrl", "artwork_url", reader)
                -1 -> {
                    // Unrecognized keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"audio_url":"a"} is read fully and then throws missingProperty("artworkUrl",
        // "artwork_url").
        return EpisodeMeta(
            audioUrl = audioUrl ?: throw Util.missingProperty("audioUrl", "audio_url", reader),
            artworkUrl = artworkUrl ?: throw Util.missingProperty("artworkUrl", "artwork_url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audio_url")
        stringAdapter.toJson(writer, value_.audioUrl)
        writer.name("artwork_url")
        stringAdapter.toJson(writer, value_.artworkUrl)
        writer.endObject()
    }
}
