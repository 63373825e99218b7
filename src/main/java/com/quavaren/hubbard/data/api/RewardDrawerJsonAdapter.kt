/*
 * Converts between a JSON drawer object and RewardDrawer, where custom_drawer maps to a
 * constructor parameter that has a default value. While reading, fromJson records in a bit mask
 * whether that key was seen. If it was, the normal constructor is called; otherwise a reflective
 * constructor that takes the mask is used, so Kotlin fills in the default. drawer_type and
 * drawer_label are required, and toJson always writes all three keys.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardDrawerJsonAdapter(moshi: Moshi) : JsonAdapter<RewardDrawer>() {

    @Volatile
    private var constructorRef: Constructor<RewardDrawer>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("drawer_type", "drawer_label",
        "custom_drawer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableListOfCustomDrawerItemAdapter: JsonAdapter<List<CustomDrawerItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomDrawerItem::class.java),
            emptySet(), "customItems")

    override fun fromJson(reader: JsonReader): RewardDrawer {
        var type: String? = null
        var label: String? = null
        var customItems: List<CustomDrawerItem>? = null
        // Bit set for each defaulted parameter that was not read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "drawer_type", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "drawer_label", reader)
                2 -> {
                    customItems = nullableListOfCustomDrawerItemAdapter.fromJson(reader)
                    // -1 with bit 2 (value 4) cleared is -5, marking the third parameter as
                    // supplied even when its JSON value was null, so an explicit null is kept
                    // rather than replaced by the default.
                    mask = -5
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Here every defaulted parameter was read, so the ordinary constructor is enough and
        // reflection is avoided.
        if (mask == -5) {
            return RewardDrawer(
                type = type ?: throw Util.missingProperty("type", "drawer_type", reader),
                label = label ?: throw Util.missingProperty("label", "drawer_label", reader),
                customItems = customItems
            )
        }
        // Use the synthetic constructor so that missing parameters take their default values.
        val localConstructor: Constructor<RewardDrawer> = this.constructorRef
            ?: RewardDrawer::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the synthetic constructor's layout: the three parameters, then the mask
        // (here still -1, so customItems takes its default), then null for the marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "drawer_type", reader),
            label ?: throw Util.missingProperty("label", "drawer_label", reader),
            customItems,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RewardDrawer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drawer_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("drawer_label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("custom_drawer")
        nullableListOfCustomDrawerItemAdapter.toJson(writer, value_.customItems)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the result: 21 for the prefix, 12 for RewardDrawer and 1 for the
     * closing bracket.
     */
    override fun toString(): String = StringBuilder(34)
        .append("GeneratedJsonAdapter(")
        .append("RewardDrawer")
        .append(')')
        .toString()
}
