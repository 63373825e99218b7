/*
 * Converts between JSON and LayoutConnatixVideo. fromJson reads seven keys in any order and skips
 * the rest. It maps connatix_video_id to id, video_title to title and article to articleId. After
 * endObject it throws if any of the five required keys is missing. toJson writes all seven keys in
 * a fixed order with the same adapters, so field and key names correspond in both directions.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Written by hand in the shape of Moshi's generated adapters. article and url may be absent or
 * null (a bad article value reads as null); the other keys are required.
 */
class LayoutConnatixVideoJsonAdapter(moshi: Moshi) : JsonAdapter<LayoutConnatixVideo>() {
    /**
     * Indexes run from connatix_video_id 0 to url 6, and fromJson's when uses these numbers;
     * adding a key mid-list shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connatix_video_id",
        "video_title", "video_length", "thumbnail", "type", "article", "url")

    /**
     * One String adapter serves id, title, videoLength and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val connatixThumbnailAdapter: JsonAdapter<ConnatixThumbnail> =
        moshi.adapter(ConnatixThumbnail::class.java, emptySet(), "thumbnail")

    /**
     * Int::class.javaObjectType is the boxed Integer, so the result can be null. The
     * UnsafeHubbardType qualifier makes Moshi pick the adapter registered for that annotation
     * rather than the plain Int one.
     */
    private val nullableIntAtUnsafeHubbardTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(UnsafeHubbardType()), "articleId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(LayoutConnatixVideo)"

    override fun fromJson(reader: JsonReader): LayoutConnatixVideo {
        var id: String? = null
        var title: String? = null
        var videoLength: String? = null
        var thumbnail: ConnatixThumbnail? = null
        var type: String? = null
        var articleId: Int? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key throws here, naming both the property and
                // the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "connatix_video_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "video_title", reader)
                2 -> videoLength = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "videoLength", "video_length", reader)
                3 -> thumbnail = connatixThumbnailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "thumbnail", "thumbnail", reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                // articleId and url get no null check; a null or absent key leaves them null.
                5 -> articleId = nullableIntAtUnsafeHubbardTypeAdapter.fromJson(reader)
                6 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with no thumbnail is read to its end, and then
        // missingProperty("thumbnail", "thumbnail") is thrown.
        return LayoutConnatixVideo(
            id = id ?: throw Util.missingProperty("id", "connatix_video_id", reader),
            title = title ?: throw Util.missingProperty("title", "video_title", reader),
            videoLength = videoLength ?: throw Util.missingProperty("videoLength", "video_length",
                reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            articleId = articleId,
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LayoutConnatixVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connatix_video_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("video_title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("video_length")
        stringAdapter.toJson(writer, value_.videoLength)
        writer.name("thumbnail")
        connatixThumbnailAdapter.toJson(writer, value_.thumbnail)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // articleId goes out under its JSON name, article, through the same qualified adapter that
        // reads it.
        writer.name("article")
        nullableIntAtUnsafeHubbardTypeAdapter.toJson(writer, value_.articleId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
