/*
 * Reads and writes one opt-in entry as an object with a string key and a boolean value. fromJson
 * takes both fields in any order and skips unknown keys. Only after the object ends does it check
 * that both fields were present. toJson always writes both fields.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Transforms [User.NotificationCategoryField] objects to and from {"key": …, "value": …}
 * (written by hand in the code generator's shape).
 */
class User_NotificationCategoryFieldJsonAdapter(moshi: Moshi) : JsonAdapter<User.NotificationCategoryField>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * The primitive boolean adapter yields null for a JSON null, which the elvis below turns into
     * an unexpectedNull error naming the field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(User.NotificationCategoryField)"

    override fun fromJson(reader: JsonReader): User.NotificationCategoryField {
        var key: String? = null
        var value: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing field fails here; for example, {"key":"text"} without "value" reports a
        // missing value.
        return User.NotificationCategoryField(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value ?: throw Util.missingProperty("value", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: User.NotificationCategoryField?) {
        if (value_ == null) {
            // Null input is refused; wrapping the adapter with nullSafe lets null be written as
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
