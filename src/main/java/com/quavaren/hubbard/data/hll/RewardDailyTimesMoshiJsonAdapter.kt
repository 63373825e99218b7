package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads one day of listen-and-win times, sent as {"<day>": [{"<key>": "<label>"}, …]}: the first
 * key is the day, each non-empty entry gives its first key and value. An empty object reads as
 * null.
 */
class RewardDailyTimesMoshiJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.DailyTimes>() {
    private val dayAdapter: JsonAdapter<Map<String, List<Map<String, String>>>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
        ),
    )

    override fun fromJson(reader: JsonReader): Reward.DailyTimes? {
        val day = dayAdapter.fromJson(reader)?.entries?.firstOrNull() ?: return null
        val times = day.value.mapNotNull { values ->
            values.entries.firstOrNull()?.let { Reward.KeyAndValue(it.key, it.value) }
        }
        return Reward.DailyTimes(day.key, times)
    }

    override fun toJson(writer: JsonWriter, value: Reward.DailyTimes?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        dayAdapter.toJson(writer, mapOf(value.day to value.times.map { mapOf(it.key to it.value) }))
    }
}
