/*
 * Decodes a List<String> field that may arrive as either a JSON array of strings or a single
 * string, wrapping a lone string in a one-element list; encoding always writes an array.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StringArrayMaybeStringHubbardTypeAdapter(moshi: Moshi) : JsonAdapter<List<String>?>() {
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val stringArrayAdapter: JsonAdapter<List<String>> = moshi.adapter(listOfStringType)

    override fun toJson(writer: JsonWriter, value: List<String>?) {
        stringArrayAdapter.toJson(writer, value)
    }

    /**
     * The inner catch reuses the name e, hence the suppression.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): List<String>? {
        val value = reader.readJsonValue()

        return try {
            stringArrayAdapter.fromJsonValue(value)
        } catch (e: JsonDataException) {
            try {
                // For example "red" becomes ["red"], while an empty string yields null rather than
                // a list holding one empty string.
                stringAdapter.fromJsonValue(value)?.takeUnless { it.isEmpty() }?.let {
                    listOf(it)
                }
            } catch (e: JsonDataException) {
                null
            }
        }
    }
}
