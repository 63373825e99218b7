/*
 * Converts between JSON and FeedbackSections, which holds four optional sections. fromJson reads
 * live_polls, photo_video, message and audio through one shared FeedbackSection adapter, skips
 * other keys and leaves absent sections null. toJson writes all four keys in a fixed order. The
 * class is internal, so it is visible only within its module.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Written by hand in the shape of Moshi's generated adapters: every section is optional and an
 * absent section reads as null.
 */
internal class FeedbackSectionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackSections>() {
    /**
     * Indexes 0 to 3 follow this order and must match fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("live_polls", "photo_video",
        "message", "audio")

    /**
     * One adapter is reused for all four sections, since they share the FeedbackSection type.
     */
    private val nullableFeedbackSectionAdapter: JsonAdapter<FeedbackSection?> =
        moshi.adapter(FeedbackSection::class.java, emptySet(), "livePolls")

    override fun toString(): String = "GeneratedJsonAdapter(FeedbackSections)"

    override fun fromJson(reader: JsonReader): FeedbackSections {
        var livePolls: FeedbackSection? = null
        var photoVideo: FeedbackSection? = null
        var message: FeedbackSection? = null
        var audio: FeedbackSection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nothing here checks for null; whatever the section adapter returns is kept.
                0 -> livePolls = nullableFeedbackSectionAdapter.fromJson(reader)
                1 -> photoVideo = nullableFeedbackSectionAdapter.fromJson(reader)
                2 -> message = nullableFeedbackSectionAdapter.fromJson(reader)
                3 -> audio = nullableFeedbackSectionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":{...}} yields a null livePolls, photoVideo and audio.
        return FeedbackSections(
            livePolls = livePolls,
            photoVideo = photoVideo,
            message = message,
            audio = audio,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackSections?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null sections are still named; the writer's serializeNulls setting decides whether they
        // appear.
        writer.name("live_polls")
        nullableFeedbackSectionAdapter.toJson(writer, value_.livePolls)
        writer.name("photo_video")
        nullableFeedbackSectionAdapter.toJson(writer, value_.photoVideo)
        writer.name("message")
        nullableFeedbackSectionAdapter.toJson(writer, value_.message)
        writer.name("audio")
        nullableFeedbackSectionAdapter.toJson(writer, value_.audio)
        writer.endObject()
    }
}
