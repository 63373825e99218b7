/*
 * Converts between JSON objects and Show values. fromJson collects each recognised key into a
 * local slot in whatever order keys arrive, skips unknown keys, and builds the Show once the
 * object closes. id, name, start_date, start_date_utc, end_date_utc and type are required and
 * throw on a null value or when absent, while photo, additional_info and content may be missing or
 * null. Every constructor argument is always supplied, so no default-constructor path exists here.
 * toJson writes all nine keys in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Show>() {
    /**
     * The index in this list is what selectName returns, so branches 0 to 8 in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "photo", "additional_info", "content", "start_date", "start_date_utc", "end_date_utc",
        "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by every required String property; the name given is only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Shared by photo, additional_info and content.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "photo")

    /**
     * 26 is the exact result length: 21 for the prefix, 4 for Show and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Show").append(')')
    }

    override fun fromJson(reader: JsonReader): Show {
        var id: Int? = null
        var name: String? = null
        var photo: String? = null
        var additionalInfo: String? = null
        var content: String? = null
        var startDateLocal: String? = null
        var startDateString: String? = null
        var endDateString: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, the name and its full value are consumed so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails immediately, naming both the property and the JSON key. A
                    // repeated key simply overwrites, so the last value wins.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // Nullable fields need no presence tracking: absent and explicit null both end as
                // null.
                2 -> photo = nullableStringAdapter.fromJson(reader)
                3 -> additionalInfo = nullableStringAdapter.fromJson(reader)
                4 -> content = nullableStringAdapter.fromJson(reader)
                5 -> {
                    startDateLocal = stringAdapter.fromJson(reader)
                    if (startDateLocal == null) {
                        throw Util.unexpectedNull("startDateLocal", "start_date", reader)
                    }
                }
                6 -> {
                    startDateString = stringAdapter.fromJson(reader)
                    if (startDateString == null) {
                        throw Util.unexpectedNull("startDateString", "start_date_utc", reader)
                    }
                }
                7 -> {
                    endDateString = stringAdapter.fromJson(reader)
                    if (endDateString == null) {
                        throw Util.unexpectedNull("endDateString", "end_date_utc", reader)
                    }
                }
                8 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent required keys are detected only here, after the whole object is read. For
        // example, an object lacking type throws missingProperty naming type, even when every
        // other field parsed.
        return Show(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            photo = photo,
            additionalInfo = additionalInfo,
            content = content,
            startDateLocal = startDateLocal ?: throw Util.missingProperty("startDateLocal", "start_date", reader),
            startDateString = startDateString ?: throw Util.missingProperty("startDateString",
                "start_date_utc", reader),
            endDateString = endDateString ?: throw Util.missingProperty("endDateString",
                "end_date_utc", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null input throws rather than writing JSON null. Nullable fields are still named, and
     * whether a null value appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Show?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("additional_info")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDateLocal)
        writer.name("start_date_utc")
        stringAdapter.toJson(writer, value_.startDateString)
        writer.name("end_date_utc")
        stringAdapter.toJson(writer, value_.endDateString)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
