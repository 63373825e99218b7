/*
 * Serializes PostData as a JSON object that holds an objects array of PostItem and an optional
 * category_ids array of strings. fromJson collects both values and treats objects as mandatory. It
 * then constructs PostData after the closing brace. Each list element is delegated to the adapter
 * that Moshi resolves for the element type.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class PostDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("objects", "category_ids")
    private val objectsAdapter: JsonAdapter<List<PostItem>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, PostItem::class.java),
        emptySet(), "objects")
    /**
     * The declared type is nullable, so both an absent and an explicit null category_ids yield a
     * null list.
     */
    private val categoryIdsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "categoryIds")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostData {
        var objects: List<PostItem>? = null
        var categoryIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null objects value throws immediately. An empty array is accepted and gives an
                // empty list.
                0 -> objects = objectsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("objects", "objects", reader)
                1 -> categoryIds = categoryIdsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing objects key is reported only at this point, after all keys have been read.
        return PostData(
            objects ?: throw Util.missingProperty("objects", "objects", reader), categoryIds
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PostData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects")
        objectsAdapter.toJson(writer, value_.objects)
        writer.name("category_ids")
        // A null categoryIds is handed to the list adapter as is.
        categoryIdsAdapter.toJson(writer, value_.categoryIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PostData)"
    }
}
