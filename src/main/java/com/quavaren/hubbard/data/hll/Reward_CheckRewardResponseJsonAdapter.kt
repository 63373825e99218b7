/*
 * Reads and writes the response to a reward check, a JSON object with a message string and a
 * reward_id integer. fromJson scans the keys once, skips unknown ones, and builds the result only
 * after the object closes. Both keys must therefore be present and non-null.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.hll.Reward.CheckRewardResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class Reward_CheckRewardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckRewardResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "reward_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "rewardId")

    override fun toString(): String = "GeneratedJsonAdapter(Reward.CheckRewardResponse)"

    /**
     * The return type is non-null: any malformed object ends in an exception rather than a null
     * result.
     */
    override fun fromJson(reader: JsonReader): CheckRewardResponse {
        var message: String? = null
        var rewardId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                // An explicit null for reward_id fails here with unexpectedNull, while an absent
                // key is caught below with missingProperty; a repeated key keeps the last value.
                1 -> rewardId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewardId", "reward_id", reader)
            }
        }
        reader.endObject()
        return CheckRewardResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckRewardResponse?) {
        if(value == null) {
            // Null is rejected rather than written, in contrast to
            // RewardPromoCodeTimesJsonAdapter, which writes JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("reward_id")
        intAdapter.toJson(writer, value.rewardId)
        writer.endObject()
    }
}
