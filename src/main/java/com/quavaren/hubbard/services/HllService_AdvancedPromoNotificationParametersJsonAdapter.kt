/*
 * Maps HllService.AdvancedPromoNotificationParameters to a JSON object whose snake_case names
 * differ from the Kotlin properties: reward_id holds rewardId and enable_notifications holds
 * isNotificationEnabled. Both fields are required when reading. Either a JSON null or an absent
 * key ends in an exception that names both the property and the JSON key.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AdvancedPromoNotificationParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HllService.AdvancedPromoNotificationParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id",
      "enable_notifications")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rewardId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNotificationEnabled")

  /**
   * 68 = 21 for the prefix + 46 for the type name + 1 for the paren.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("HllService.AdvancedPromoNotificationParameters").append(')')
    }

  /**
   * The locals use boxed nullable types so that "not seen yet" differs from 0 or false; a body of
   * {"reward_id":0} still fails because the flag is absent.
   */
  override fun fromJson(reader: JsonReader): HllService.AdvancedPromoNotificationParameters {
    var rewardId: Int? = null
    var isNotificationEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> isNotificationEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isNotificationEnabled", "enable_notifications", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.AdvancedPromoNotificationParameters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        isNotificationEnabled = isNotificationEnabled ?:
            throw Util.missingProperty("isNotificationEnabled", "enable_notifications", reader)
    )
  }

  /**
   * A null value is refused, so callers must wrap this adapter with nullSafe to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: HllService.AdvancedPromoNotificationParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("enable_notifications")
    booleanAdapter.toJson(writer, value_.isNotificationEnabled)
    writer.endObject()
  }
}
