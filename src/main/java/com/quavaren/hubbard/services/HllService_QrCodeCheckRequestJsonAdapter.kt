/*
 * Reads and writes HllService.QrCodeCheckRequest as a JSON object holding reward_id as an Int and
 * qrcode as a String, with both adapters looked up once from Moshi when this adapter is built.
 * fromJson fills nullable locals while looping over keys in any order, then checks them after
 * endObject, so an absent key and an explicit null give different errors. toJson emits both keys
 * in a fixed order and throws on a null argument.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.QrCodeCheckRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_QrCodeCheckRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QrCodeCheckRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "qrcode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rewardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qrCode")

  override fun toString(): String = "GeneratedJsonAdapter(HllService.QrCodeCheckRequest)"

  override fun fromJson(reader: JsonReader): QrCodeCheckRequest {
    var rewardId: Int? = null
    var qrCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 maps to reward_id and 1 to qrcode per the options list; -1 means the name matched
      // neither.
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> qrCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCode", "qrcode",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QrCodeCheckRequest(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qrcode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QrCodeCheckRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("qrcode")
    stringAdapter.toJson(writer, value_.qrCode)
    writer.endObject()
  }
}
