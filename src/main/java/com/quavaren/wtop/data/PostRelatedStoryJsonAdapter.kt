/*
 * Converts PostRelatedStory to and from a JSON object keyed id, url, title, image and
 * primary_category. id and image go through adapters requested from Moshi with the
 * UnsafeHubbardType annotation, so their conversion depends on whatever adapter the Moshi instance
 * has for that qualifier. url, title and primary_category use plain String adapters. fromJson
 * gathers values in any key order and requires url and title to be present and non-null. It leaves
 * id, image and primary_category null when they are missing, and builds the story after the object
 * closes. toJson writes the five keys in a fixed order.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostRelatedStoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostRelatedStory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "title", "image",
        "primary_category")

    /**
     * javaObjectType requests java.lang.Integer rather than primitive int, matching the nullable
     * id.
     */
    private val nullableIntAtUnsafeHubbardTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(UnsafeHubbardType()), "id")

    /**
     * Shared by url and title; the "url" argument only labels this adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(UnsafeHubbardType()), "image")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "primaryCategory")

    override fun toString(): String = "GeneratedJsonAdapter(PostRelatedStory)"

    override fun fromJson(reader: JsonReader): PostRelatedStory? {
        var id: Int? = null
        var url: String? = null
        var title: String? = null
        var image: String? = null
        var primaryCategory: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAtUnsafeHubbardTypeAdapter.fromJson(reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    // url and title both reuse stringAdapter and throw on an explicit null, since
                    // neither is nullable in PostRelatedStory.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                3 -> {
                    image = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                }
                4 -> {
                    primaryCategory = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url":"a"} gets through the loop but throws on the next line for the
        // missing title.
        if (url == null) throw Util.missingProperty("url", "url", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)
        // Named arguments keep each value tied to its parameter regardless of the constructor's
        // parameter order.
        return PostRelatedStory(
            id = id,
            url = url,
            title = title,
            image = image,
            primaryCategory = primaryCategory,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostRelatedStory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAtUnsafeHubbardTypeAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.image)
        writer.name("primary_category")
        nullableStringAdapter.toJson(writer, value_.primaryCategory)
        writer.endObject()
    }
}
