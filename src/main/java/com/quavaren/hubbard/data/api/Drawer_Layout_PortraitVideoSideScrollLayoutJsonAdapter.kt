/*
 * Converts Drawer.Layout.PortraitVideoSideScrollLayout to and from a JSON object with the keys
 * label, layout and objects. objects is a list of video items, read through a list adapter that
 * Moshi resolves from a parameterized List type. fromJson collects each key into a nullable local
 * variable, skips unknown keys and checks layout and objects only after endObject. An explicit
 * null for either key throws unexpectedNull as it is read, and an absent key throws
 * missingProperty at the end. label stays null when absent.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Written by hand in the shape of Moshi's generated adapters. "layout" and "objects" are required;
 * the other keys may be absent or null (their defaults are null, so the constructor takes what
 * was read).
 */
class Drawer_Layout_PortraitVideoSideScrollLayoutJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Layout.PortraitVideoSideScrollLayout>() {
    /**
     * These positions are what selectName returns: 0 label, 1 layout, 2 objects. Anything else
     * returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "layout", "objects")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * A second, non-null string adapter serves layout, and the ?: throw in its case turns a JSON
     * null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "layout")

    /**
     * Each list element is parsed by the adapter for LayoutConnatixVideo, so one malformed item
     * fails the whole drawer.
     */
    private val objectsAdapter: JsonAdapter<List<LayoutConnatixVideo>> = moshi.adapter(Types.newParameterizedType(List::class.java, LayoutConnatixVideo::class.java), emptySet(), "objects")

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.Layout.PortraitVideoSideScrollLayout)"

    override fun fromJson(reader: JsonReader): Drawer.Layout.PortraitVideoSideScrollLayout {
        var label: String? = null
        var layout: String? = null
        var objects: List<LayoutConnatixVideo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                // A null layout fails immediately rather than falling through to the missing-key
                // check.
                1 -> layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
                    "layout", reader)
                2 -> objects = objectsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objects",
                    "objects", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Drawer.Layout.PortraitVideoSideScrollLayout(
            label = label,
            layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
            objects = objects ?: throw Util.missingProperty("objects", "objects", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Drawer.Layout.PortraitVideoSideScrollLayout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written in a fixed order, label, layout, objects, whatever order they were
        // read in.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("layout")
        stringAdapter.toJson(writer, value_.layout)
        writer.name("objects")
        objectsAdapter.toJson(writer, value_.objects)
        writer.endObject()
    }
}
