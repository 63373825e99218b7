/*
 * Converts between a JSON object holding show_featured_only and reward_types and RewardsData.
 * fromJson reads the keys in any order and skips unknown ones. Both fields are required: a JSON
 * null throws during the loop, and an absent key throws after the object ends. Converting each
 * list element is left to whatever adapter Moshi supplies for RewardType.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.hll.Reward.RewardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RewardsDataJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsData>() {

    /**
     * Index order here must match the when branches in fromJson: 0 for show_featured_only, 1 for
     * reward_types.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show_featured_only",
        "reward_types")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "showFeaturedOnly")

    private val listOfRewardTypeAdapter: JsonAdapter<List<RewardType>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RewardType::class.java), emptySet(),
        "rewardTypes")

    override fun fromJson(reader: JsonReader): RewardsData {
        var showFeaturedOnly: Boolean? = null
        var rewardTypes: List<RewardType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> showFeaturedOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "showFeaturedOnly", "show_featured_only", reader)
                // The list must be present and non-null, though an empty array is accepted.
                1 -> rewardTypes = listOfRewardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rewardTypes", "reward_types", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a missing key is reported only once the
        // whole object has been consumed.
        reader.endObject()
        return RewardsData(
            showFeaturedOnly = showFeaturedOnly ?: throw Util.missingProperty("showFeaturedOnly",
                "show_featured_only", reader),
            rewardTypes = rewardTypes ?: throw Util.missingProperty("rewardTypes", "reward_types",
                reader)
        )
    }

    /**
     * Keys are written in the same order as the options table; a null RewardsData is rejected
     * rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RewardsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_featured_only")
        booleanAdapter.toJson(writer, value_.showFeaturedOnly)
        writer.name("reward_types")
        listOfRewardTypeAdapter.toJson(writer, value_.rewardTypes)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the result: 21 for the prefix, 11 for RewardsData and 1 for the
     * closing bracket.
     */
    override fun toString(): String = StringBuilder(33)
        .append("GeneratedJsonAdapter(")
        .append("RewardsData")
        .append(')')
        .toString()
}
