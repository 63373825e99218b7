/*
 * Converts a LikeResponse to and from a JSON object whose "likes" number and "message" string are
 * both required. Reading holds each value in a nullable local and builds the object only after the
 * closing brace, so a missing key fails there. Writing emits both keys in fixed order through
 * delegate adapters taken from the Moshi instance when the adapter is built.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LikeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LikeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("likes", "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "likes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The capacity of 34 is exactly the length of "GeneratedJsonAdapter(LikeResponse)", which is
     * 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LikeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LikeResponse {
        var likes: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options, and -1 for any other key, which is
            // then skipped along with its value; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LikeResponse(
            likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likes")
        intAdapter.toJson(writer, value_.likes)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
