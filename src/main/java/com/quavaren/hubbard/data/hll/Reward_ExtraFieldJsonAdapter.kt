/*
 * Converts a Reward.ExtraField to and from a JSON object whose opt-in-key, opt-in-label and
 * opt-in-default entries carry its key, label and defaultString. fromJson accepts the keys in any
 * order through one shared string adapter and builds the object only after endObject. toJson
 * writes the same three keys in a fixed order. All three strings are required: an explicit null
 * and an absent key fail through different error helpers.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Reward_ExtraFieldJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.ExtraField>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, so the when branches in fromJson
     * depend on this order.
     */
    private val options = JsonReader.Options.of(
        "opt-in-key", "opt-in-label",
        "opt-in-default"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "key"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Reward.ExtraField)"

    override fun fromJson(reader: JsonReader): Reward.ExtraField {
        var key: String? = null
        var label: String? = null
        var defaultString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one. A JSON null
                // fails at once, naming both the property and the JSON key.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "key", "opt-in-key", reader
                )

                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "opt-in-label", reader
                )

                2 -> defaultString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "defaultString", "opt-in-default", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so skipName drops the
                    // name first and skipValue then drops its whole value, including any nested
                    // object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checking for absent keys only here means {"opt-in-key":"a","opt-in-label":"b"} is read
        // completely and then fails on defaultString.
        return Reward.ExtraField(
            key = key ?: throw Util.missingProperty("key", "opt-in-key", reader),
            label = label ?: throw Util.missingProperty("label", "opt-in-label", reader),
            defaultString = defaultString ?: throw Util.missingProperty(
                "defaultString",
                "opt-in-default",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Reward.ExtraField?): Unit {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("opt-in-key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("opt-in-label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("opt-in-default")
        stringAdapter.toJson(writer, value_.defaultString)
        writer.endObject()
    }
}
