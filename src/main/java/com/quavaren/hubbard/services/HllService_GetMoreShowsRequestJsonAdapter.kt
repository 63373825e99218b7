/*
 * Converts HllService.GetMoreShowsRequest to and from a JSON object with the keys period, limit
 * and since. fromJson reads the keys in any order into local variables. It records in a bit mask
 * which of period and limit appeared. It then builds the object either through the normal
 * constructor or, when a default is needed, through a defaults constructor found by reflection and
 * cached in constructorRef. since clears no mask bit and is required on both paths, while toJson
 * writes all three keys back in a fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_GetMoreShowsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.GetMoreShowsRequest>() {
  /**
   * Key order sets the indices selectName returns (period 0, limit 1, since 2), so reordering the
   * keys means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("period", "limit", "since")

  /**
   * One String adapter is reused for both period and since.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "period")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  /**
   * Holds the defaults constructor after its first lookup; concurrent first calls may each look it
   * up, and whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<HllService.GetMoreShowsRequest>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HllService.GetMoreShowsRequest").append(')') }

  override fun fromJson(reader: JsonReader): HllService.GetMoreShowsRequest {
    var period: String? = null
    var limit: Int? = 0
    var since: String? = null
    // Tracks which defaulted parameters are still unset: it starts as all ones, bit 0 stands for
    // period and bit 1 for limit, and a cleared bit means the JSON supplied that value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          period = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period",
              "period", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> since = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("since", "since",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 and bit 1 from 0xffffffff gives 0xfffffffc, so neither default is needed
    // here; if only period arrived the mask is 0xfffffffe and the else branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HllService.GetMoreShowsRequest(
          period = period ?: throw Util.missingProperty("period", "period", reader),
          limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
          since = since ?: throw Util.missingProperty("since", "since", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<HllService.GetMoreShowsRequest> = this.constructorRef ?:
          HllService.GetMoreShowsRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameters plus the mask and a null marker; a bit still set
      // tells the constructor to ignore the passed period or limit (null or the initial 0) and use
      // its declared default.
      return localConstructor.newInstance(
          period,
          limit,
          since ?: throw Util.missingProperty("since", "since", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, including ones equal to their defaults, in the order period, limit,
   * since.
   */
  override fun toJson(writer: JsonWriter, value_: HllService.GetMoreShowsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period")
    stringAdapter.toJson(writer, value_.period)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("since")
    stringAdapter.toJson(writer, value_.since)
    writer.endObject()
  }
}
