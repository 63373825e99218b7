/*
 * Converts HllService.RegisterAdIdRequest to and from JSON with the keys platform, ad_id, type and
 * udid, all read and written through one String adapter. While reading, mask0 records which of
 * platform and type were seen; those two have constructor defaults, while ad_id and udid are
 * required. When both defaulted keys are present the normal constructor runs; otherwise the
 * defaults constructor is found by reflection, cached in constructorRef, and given the mask.
 * toJson writes all four keys in order.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.RegisterAdIdRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_RegisterAdIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterAdIdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "ad_id", "type", "udid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  @Volatile
  private var constructorRef: Constructor<RegisterAdIdRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HllService.RegisterAdIdRequest)"

  override fun fromJson(reader: JsonReader): RegisterAdIdRequest {
    var platform: String? = null
    var adId: String? = null
    var type: String? = null
    var udid: String? = null
    // Starts with every bit set; bit 0 stands for platform and bit 2 for type, and a bit is
    // cleared only when that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> adId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adId", "ad_id",
            reader)
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> udid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("udid", "udid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys read, -1 becomes 0xfffffffe after platform and then 0xfffffffa after type;
    // any other value means at least one defaulted field was absent.
    if (mask0 == 0xfffffffa.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor directly.
      return RegisterAdIdRequest(
          platform = platform as String,
          adId = adId ?: throw Util.missingProperty("adId", "ad_id", reader),
          type = type as String,
          udid = udid ?: throw Util.missingProperty("udid", "udid", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, which will not throw.
      val constructor: Constructor<RegisterAdIdRequest> = this.constructorRef ?:
          RegisterAdIdRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A still-set bit makes the defaults constructor ignore the null passed for that field; the
      // final null fills the marker parameter.
      return constructor.newInstance(
          platform,
          adId ?: throw Util.missingProperty("adId", "ad_id", reader),
          type,
          udid ?: throw Util.missingProperty("udid", "udid", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterAdIdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("ad_id")
    stringAdapter.toJson(writer, value_.adId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("udid")
    stringAdapter.toJson(writer, value_.udid)
    writer.endObject()
  }
}
