/*
 * Reads and writes TrafficFeed for Moshi, whose only property is the data list of Category.
 * fromJson scans the object for the key data, decodes it with a List<Category> adapter obtained
 * once from the Moshi instance, and skips every other key. It fails if data is null or absent,
 * while toJson writes that single key back.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class TrafficFeedJsonAdapter(moshi: Moshi) : JsonAdapter<TrafficFeed>() {

    private val options: JsonReader.Options? =
        JsonReader.Options.of("data")

    private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                List::class.java, Category::class.java
            ), emptySet<Annotation>(), "data"
        )

    override fun toString(): String {
        // 33 is only the initial capacity; the builder grows if the text is longer.
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("TrafficFeed").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): TrafficFeed {
        var dataProperty: List<Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // options is assigned a non-null value at construction, so this assertion does not
            // fire.
            when (reader.selectName(
                options!!
            )) {
                0 -> dataProperty = listOfCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result: TrafficFeed = TrafficFeed(
            data = dataProperty ?: throw Util.missingProperty("data_", "data", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: TrafficFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfCategoryAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
