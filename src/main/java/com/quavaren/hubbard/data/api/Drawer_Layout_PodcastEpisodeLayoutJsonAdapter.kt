/*
 * Converts Drawer.Layout.PodcastEpisodeLayout to and from a JSON object with the keys label,
 * layout and data. Unlike the list layouts, data is a single LayoutPodcastData object with its own
 * adapter. fromJson gathers the keys in any order, skips unknown ones, and after endObject
 * requires layout and data. So {"layout":"x","data":{...}} parses with a null label, but an object
 * without data throws missingProperty.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Written by hand in the shape of Moshi's generated adapters. "layout" and "data" are required;
 * the other keys may be absent or null (their defaults are null, so the constructor takes what
 * was read).
 */
class Drawer_Layout_PodcastEpisodeLayoutJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Layout.PodcastEpisodeLayout>() {
    /**
     * The positions here are the case numbers in fromJson: 0 label, 1 layout, 2 data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "layout", "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "layout")

    /**
     * data is one object rather than a list, so a plain class adapter is used and no parameterized
     * type is built.
     */
    private val dataAdapter: JsonAdapter<LayoutPodcastData> = moshi.adapter(LayoutPodcastData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.Layout.PodcastEpisodeLayout)"

    override fun fromJson(reader: JsonReader): Drawer.Layout.PodcastEpisodeLayout {
        var label: String? = null
        var layout: String? = null
        var data: LayoutPodcastData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
                    "layout", reader)
                // "data": null fails at once with unexpectedNull; a nested object that is
                // malformed fails inside the LayoutPodcastData adapter.
                2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                    "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Drawer.Layout.PodcastEpisodeLayout(
            label = label,
            layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
            data = data ?: throw Util.missingProperty("data", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Drawer.Layout.PodcastEpisodeLayout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("layout")
        stringAdapter.toJson(writer, value_.layout)
        // data is written last, after label and layout.
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
