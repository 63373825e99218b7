/*
 * Reads and writes UserPodcastListen as a JSON object with two required integers, "id" and "idx",
 * where "idx" maps onto position. Both fields share one Int adapter from the supplied Moshi.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPodcastListenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPodcastListen>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "idx")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String {
        // 39 is 21 characters of prefix, plus 17 for the type name, plus 1 for ')'.
        val result = StringBuilder(39)
        result.append("GeneratedJsonAdapter(").append("UserPodcastListen").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): UserPodcastListen {
        var id: Int? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The order of options fixes the indices: 0 is "id" and 1 is "idx". Unknown keys come
            // back as -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
                1 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                "idx", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty here. An
        // explicit JSON null was already rejected inside the loop with unexpectedNull.
        return UserPodcastListen(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            position = position ?: throw Util.missingProperty("position", "idx", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPodcastListen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("idx")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
