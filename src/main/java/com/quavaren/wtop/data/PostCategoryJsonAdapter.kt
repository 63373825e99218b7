/*
 * Reads and writes PostCategory as a JSON object with keys id, link, name and parent. Reading
 * fills one nullable local per field in whatever key order the JSON uses, then checks the required
 * ones once the object has ended. The int and string adapters are shared across fields, while
 * parent goes through an adapter looked up with the UnsafeHubbardType qualifier.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCategory>() {
    /**
     * Indexes here match the when branches in fromJson (0 is id, 3 is parent), so reordering this
     * list means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "link", "name", "parent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * Shared by link and name; the last argument only names the field in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "link")

    /**
     * The qualifier is part of the lookup, so whatever adapter the Moshi instance has registered
     * for UnsafeHubbardType handles parent.
     */
    private val nullablePostCategoryParentAtUnsafeHubbardTypeAdapter:
            JsonAdapter<PostCategoryParent?> = moshi.adapter<PostCategoryParent?>(
        PostCategoryParent::class.java,
        setOf(UnsafeHubbardType()), "parent")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PostCategory").append(')') }

    override fun fromJson(reader: JsonReader): PostCategory {
        var id: Int? = null
        var link: String? = null
        var name: String? = null
        var parent: PostCategoryParent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once, while a missing key is caught
                // after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                    "link", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                // Null is accepted here, and an absent key also leaves parent null; if a key
                // repeats, the last value wins.
                3 -> parent = nullablePostCategoryParentAtUnsafeHubbardTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed to step over the whole pair and keep the reader
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":5,"link":"a","name":"b"} yields parent null, but dropping name throws
        // a missing-property error.
        return PostCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            parent = parent
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // The parent key is written on every call; how a null parent comes out depends on the
        // qualified adapter and the writer's null settings.
        writer.name("parent")
        nullablePostCategoryParentAtUnsafeHubbardTypeAdapter.toJson(writer, value_.parent)
        writer.endObject()
    }
}
