/*
 * Reads and writes PodcastItem as a JSON object with required "id", "title" and "meta" keys, and
 * passes title and meta to the adapters Moshi supplies for RenderedString and PodcastMeta. Reading
 * fills three nullable locals in whatever key order arrives, then builds the item after the object
 * ends. Because of this, an error for a missing key appears only after the whole object has been
 * consumed.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PodcastItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PodcastItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "meta")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val renderedStringAdapter: JsonAdapter<RenderedString> =
        moshi.adapter(RenderedString::class.java, emptySet(), "title")

    private val podcastMetaAdapter: JsonAdapter<PodcastMeta> =
        moshi.adapter(PodcastMeta::class.java, emptySet(), "meta")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PodcastItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PodcastItem {
        var id: Int? = null
        var title: RenderedString? = null
        var meta: PodcastMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the order of names in options: 0 is id, 1 is title and 2 is meta.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for any of the three keys throws unexpectedNull, naming
                    // both the property and the JSON key.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = renderedStringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    meta = podcastMetaAdapter.fromJson(reader)
                    if (meta == null) {
                        throw Util.unexpectedNull("meta", "meta", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, and the check order id, title, meta decides
        // which one is reported when several are missing.
        return PodcastItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PodcastItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in the order id, title, meta, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        renderedStringAdapter.toJson(writer, value_.title)
        writer.name("meta")
        podcastMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
