/*
 * Reads and writes HllService.MarkPushNotificationClickedRequest as a JSON object with string keys
 * udid, type and type_id, the last mapping to typeId. All three are required: a JSON null throws
 * during the loop, and a missing key throws when the object is built after endObject. Unknown keys
 * are skipped. The constructor is called directly with no mask.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_MarkPushNotificationClickedRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.MarkPushNotificationClickedRequest>() {
  /**
   * The indices 0, 1 and 2 returned by selectName match this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("udid", "type", "type_id")

  /**
   * A single String adapter handles all three properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "udid")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("HllService.MarkPushNotificationClickedRequest")
      .append(')') }

  override fun fromJson(reader: JsonReader): HllService.MarkPushNotificationClickedRequest {
    var udid: String? = null
    var type: String? = null
    var typeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> udid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("udid", "udid",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // Error messages name both the Kotlin property typeId and the JSON key type_id.
        2 -> typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId",
            "type_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in the order udid, type, typeId, so only the first absent one is
    // reported.
    return HllService.MarkPushNotificationClickedRequest(
        udid = udid ?: throw Util.missingProperty("udid", "udid", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        typeId = typeId ?: throw Util.missingProperty("typeId", "type_id", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: HllService.MarkPushNotificationClickedRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("udid")
    stringAdapter.toJson(writer, value_.udid)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    // Output uses the JSON key type_id, matching what fromJson reads.
    writer.name("type_id")
    stringAdapter.toJson(writer, value_.typeId)
    writer.endObject()
  }
}
