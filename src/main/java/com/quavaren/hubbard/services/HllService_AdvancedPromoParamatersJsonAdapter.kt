/*
 * Serializes HllService.AdvancedPromoParamaters as a JSON object with an integer reward_id and two
 * strings, promocode and dateTime. The JSON key promocode is lower case while the property is
 * promoCode, so renaming either side breaks matching. dateTime is kept as an unparsed string, and
 * no format is checked here.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AdvancedPromoParamatersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HllService.AdvancedPromoParamaters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "promocode",
      "dateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rewardId")

  /**
   * Shared by promoCode and dateTime; the property name given is only that of its first user.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promoCode")

  /**
   * Exact capacity: 21 prefix characters, 34 for the type name and 1 for the paren, 56 in all.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.AdvancedPromoParamaters").append(')')
    }

  override fun fromJson(reader: JsonReader): HllService.AdvancedPromoParamaters {
    var rewardId: Int? = null
    var promoCode: String? = null
    var dateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> promoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoCode",
            "promocode", reader)
        2 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "dateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required. For example, {"reward_id":5,"promocode":"X"} reaches this point
    // with dateTime still null and throws a missing-property error.
    return HllService.AdvancedPromoParamaters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promocode", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader)
    )
  }

  /**
   * Writes all three keys in options order and never omits one.
   */
  override fun toJson(writer: JsonWriter, value_: HllService.AdvancedPromoParamaters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("promocode")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.name("dateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }
}
