/*
 * Converts a JSON object to a SearchRecord and back through Moshi's streaming reader and writer.
 * Field names are matched against a fixed name table, and each value goes to one of three string
 * adapters that Moshi supplies when the adapter is built. The image value goes through the adapter
 * Moshi picks for the UnsafeHubbardType qualifier. publish_date, url and title must be present and
 * non-null, the other three fields may be missing or null, and unknown names are skipped.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchRecord>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "publish_date",
        "image", "url", "title", "primary_category")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "publishDate")

    /**
     * Moshi chooses this adapter by the qualifier annotation, so image can be handled differently
     * from the plain string fields.
     */
    private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            setOf(UnsafeHubbardType()),
            "image")

    override fun toString(): String = "GeneratedJsonAdapter(SearchRecord)"

    override fun fromJson(reader: JsonReader): SearchRecord {
        var id: String? = null
        var publishDate: String? = null
        var image: String? = null
        var url: String? = null
        var title: String? = null
        var primaryCategory: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails here at once, while a required
                // field that is absent fails only after the object is closed.
                1 -> publishDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishDate", "publish_date", reader)
                2 -> image = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> primaryCategory = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave the reader on the
                    // unknown field's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins because each branch overwrites its
        // variable.
        return SearchRecord(
            id = id,
            publishDate = publishDate ?: throw Util.missingProperty("publishDate", "publish_date", reader),
            image = image,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            primaryCategory = primaryCategory
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchRecord?) {
        if (value_ == null) {
            // Moshi's nullSafe wrapper handles a null value before this method is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written, and a null optional field becomes a JSON null or is dropped,
        // depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("publish_date")
        stringAdapter.toJson(writer, value_.publishDate)
        writer.name("image")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.image)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("primary_category")
        nullableStringAdapter.toJson(writer, value_.primaryCategory)
        writer.endObject()
    }
}
