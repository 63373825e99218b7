/*
 * Reads the labels JSON object directly as the map inside a PollResultLabelWrapper and writes the
 * map back, with no extra wrapping object.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The poll results' "labels" object: field id -> the field's label and choice texts.
 */
class PollResultLabelWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<PollResultLabelWrapper>() {
    private val mapAdapter: JsonAdapter<Map<String, PollResultLabel>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, PollResultLabel::class.java))

    override fun toString(): String = "GeneratedJsonAdapter(PollResultLabelWrapper)"

    /**
     * Each map value is read by Moshi's PollResultLabel adapter. A JSON null gives a null wrapper,
     * not an empty map.
     */
    override fun fromJson(reader: JsonReader): PollResultLabelWrapper? =
        mapAdapter.fromJson(reader)?.let { PollResultLabelWrapper(it) }

    override fun toJson(writer: JsonWriter, value_: PollResultLabelWrapper?) {
        mapAdapter.toJson(writer, value_?.labels)
    }
}
