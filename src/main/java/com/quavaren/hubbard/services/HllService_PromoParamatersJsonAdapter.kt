/*
 * Converts HllService.PromoParamaters to and from a JSON object with the keys reward_id and
 * promocode, passing each value to an Int or String adapter taken from the supplied Moshi.
 * fromJson accepts the keys in any order and skips unknown ones, holding values in nullable locals
 * until the object closes. A key present with JSON null fails at once, and a key never seen fails
 * only when the object is built. toJson writes both keys in a fixed order and throws on a null
 * value rather than writing JSON null.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.PromoParamaters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_PromoParamatersJsonAdapter(moshi: Moshi) : JsonAdapter<PromoParamaters>() {
  /**
   * selectName returns the index of the matched string, so these positions must stay in step with
   * the when cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "promocode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rewardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promoCode")

  override fun toString(): String = "GeneratedJsonAdapter(HllService.PromoParamaters)"

  override fun fromJson(reader: JsonReader): PromoParamaters {
    var rewardId: Int? = null
    var promoCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> promoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoCode",
            "promocode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromoParamaters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promocode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromoParamaters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("promocode")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.endObject()
  }
}
