/*
 * Reads and writes PostRelatedStories as a JSON object with a single content array. Each element
 * is handled by whatever adapter Moshi resolves for List of PostRelatedStory. fromJson skips any
 * other key and fails if content is null or missing, and toJson writes only content.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostRelatedStoriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostRelatedStories>() {
    /**
     * With one option, selectName returns 0 for content and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    /**
     * The list type is built with Types.newParameterizedType because List::class.java alone
     * carries no element type for Moshi to resolve.
     */
    private val listOfPostRelatedStoryAdapter: JsonAdapter<List<PostRelatedStory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostRelatedStory::class.java),
            emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(PostRelatedStories)"

    override fun fromJson(reader: JsonReader): PostRelatedStories? {
        var content: List<PostRelatedStory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = listOfPostRelatedStoryAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object, or one with only unknown keys, ends up here and throws.
        if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        }
        return PostRelatedStories(content)
    }

    override fun toJson(writer: JsonWriter, value_: PostRelatedStories?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        listOfPostRelatedStoryAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
