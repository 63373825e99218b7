package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads a promo code's entry times, sent as [{"date": "<MMddyyyy>", "times": {"<key>": "<time>"}}]
 * into date -> times (sorted). Entries without a date or times are dropped; anything but an array
 * reads as an empty map.
 */
class RewardPromoTimesJsonAdapter(moshi: Moshi) : JsonAdapter<Map<String, List<String?>>>() {
    private val adapter: JsonAdapter<List<Map<String, Any?>>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
    )

    override fun fromJson(reader: JsonReader): Map<String, List<String?>> {
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            reader.skipValue()
            return emptyMap()
        }
        val dateTimes = linkedMapOf<String, List<String?>>()
        adapter.fromJson(reader)?.forEach { entry ->
            val date = entry["date"] as? String
            val times = (entry["times"] as? Map<*, *>)?.values?.map { it as? String }
            if (date != null && !times.isNullOrEmpty()) {
                dateTimes[date] = times.sortedBy { it }
            }
        }
        return dateTimes
    }

    override fun toJson(writer: JsonWriter, value: Map<String, List<String?>>?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        adapter.toJson(writer, value.map { (date, times) -> mapOf("date" to date, "times" to times.associateBy { it }) })
    }
}
