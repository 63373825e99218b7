/*
 * Converts PostCategoryParent to and from a JSON object whose only known key is term_id. Reading
 * skips every other key, and it fails if term_id is absent or null.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCategoryParentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCategoryParent>() {
    /**
     * The single JSON key is term_id, although the Kotlin property and error messages use id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("term_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "id")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PostCategoryParent").append(')') }

    override fun fromJson(reader: JsonReader): PostCategoryParent {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull gets the property name id and the JSON name term_id, so
                // errors can show both.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "term_id",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"term_id":7,"name":"x"} gives id 7, while {} throws a missing-property
        // error.
        return PostCategoryParent(
            id = id ?: throw Util.missingProperty("id", "term_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostCategoryParent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes under term_id, so output read back by fromJson gives the same id.
        writer.name("term_id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
