/*
 * Decodes an Int that may arrive as either a JSON number or a numeric string, giving null for
 * anything else, and always writes a plain number or null.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class IntMaybeStringHubbardTypeAdapter(moshi: Moshi) : JsonAdapter<Int?>() {
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toJson(writer: JsonWriter, value: Int?) {
        if (value == null) writer.nullValue() else intAdapter.toJson(writer, value)
    }

    override fun fromJson(reader: JsonReader): Int? {
        // The value is read whole so the second attempt can reparse it after the first has failed.
        val value = reader.readJsonValue()

        return try {
            // The number comes first; for example "42" fails here and then parses through the
            // string path to 42, while "abc" or true end as null.
            intAdapter.fromJsonValue(value)
        } catch (e: JsonDataException) {
            try {
                stringAdapter.fromJsonValue(value)?.toIntOrNull()
            } catch (e: JsonDataException) {
                null
            }
        }
    }
}
