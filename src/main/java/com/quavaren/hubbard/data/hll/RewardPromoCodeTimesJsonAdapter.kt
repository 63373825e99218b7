/*
 * Reads and writes a reward's promo-code schedule: a datetimes map parsed by
 * RewardPromoTimesJsonAdapter, plus a timezone string. Unlike the neighbouring adapters, it
 * tolerates odd input in both directions. A non-object value reads as null, and a null value
 * writes as JSON null.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.hll.Reward.PromoCodeTimes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardPromoCodeTimesJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodeTimes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("datetimes", "timezone")

    /**
     * The datetimes value goes through a RewardPromoTimesJsonAdapter built with the same Moshi
     * instance, not through a Moshi lookup.
     */
    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String?>>> =
        RewardPromoTimesJsonAdapter(moshi)
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timezone")

    override fun toString(): String = "CustomJsonAdapter(Reward.PromoCodeTimes)"

    override fun fromJson(reader: JsonReader): PromoCodeTimes? {
        // Any non-object token, such as an array, string or null, is skipped whole and yields null
        // instead of an error, so callers must handle a null result.
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            reader.skipValue()
            return null
        }
        var dateTimes: Map<String, List<String?>>? = null
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dateTimes = mapOfStringListOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateTimes", "datetimes", reader)
                1 -> timezone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timezone", "timezone", reader)
            }
        }
        reader.endObject()
        // Both keys are required: an explicit null fails while reading, and a missing key fails
        // here after endObject.
        return PromoCodeTimes(
            dateTimes = dateTimes ?: throw Util.missingProperty("dateTimes", "datetimes", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoCodeTimes?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("datetimes")
        mapOfStringListOfStringAdapter.toJson(writer, value.dateTimes)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }
}
