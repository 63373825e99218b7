/*
 * Reads the field data JSON object directly as the nested map inside a PollResultFieldData, with
 * no wrapping object around it, and writes the map back.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The poll results' "field_data" object: field id -> (choice value -> votes).
 */
class PollResultFieldDataJsonAdapter(moshi: Moshi) : JsonAdapter<PollResultFieldData>() {
    /**
     * Type arguments must be boxed, so the vote counts are looked up as Integer. If a key is
     * repeated within one object, Moshi's map adapter throws.
     */
    private val mapAdapter: JsonAdapter<Map<String, Map<String, Int>>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, Integer::class.java)))

    override fun toString(): String = "GeneratedJsonAdapter(PollResultFieldData)"

    /**
     * A JSON null yields null rather than an empty map, and toJson writes null for a null value.
     */
    override fun fromJson(reader: JsonReader): PollResultFieldData? =
        mapAdapter.fromJson(reader)?.let { PollResultFieldData(it) }

    override fun toJson(writer: JsonWriter, value_: PollResultFieldData?) {
        mapAdapter.toJson(writer, value_?.votes)
    }
}
