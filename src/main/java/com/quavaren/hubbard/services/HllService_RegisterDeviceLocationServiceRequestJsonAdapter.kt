/*
 * Reads and writes HllService.RegisterDeviceLocationServiceRequest as a JSON object with the
 * String keys platform, udid and type and the Int key status. platform and type have constructor
 * defaults and are tracked in mask0, while udid and status must be present. If both defaulted keys
 * were read, fromJson calls the constructor directly; otherwise it uses the cached defaults
 * constructor with the mask so missing fields get their defaults. toJson writes all four keys in a
 * fixed order.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.RegisterDeviceLocationServiceRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_RegisterDeviceLocationServiceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceLocationServiceRequest>() {
  /**
   * The position of each name is the case number selectName yields in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("platform", "udid", "type", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<RegisterDeviceLocationServiceRequest>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(HllService.RegisterDeviceLocationServiceRequest)"

  override fun fromJson(reader: JsonReader): RegisterDeviceLocationServiceRequest {
    var platform: String? = null
    var udid: String? = null
    var type: String? = null
    // Kept as a nullable Int so that a missing status can be told apart from 0.
    var status: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> udid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("udid", "udid",
            reader)
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only platform was read, -1 and 0xfffffffe gives 0xfffffffe, which fails this
    // test, so the reflective path runs with bit 2 still set for type.
    if (mask0 == 0xfffffffa.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor directly.
      return RegisterDeviceLocationServiceRequest(
          platform = platform as String,
          udid = udid ?: throw Util.missingProperty("udid", "udid", reader),
          type = type as String,
          status = status ?: throw Util.missingProperty("status", "status", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, which will not throw.
      val constructor: Constructor<RegisterDeviceLocationServiceRequest> =
          this.constructorRef ?:
          RegisterDeviceLocationServiceRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the parameter list looked up above: three Strings, the Int status,
      // the Int mask, then null for the marker; if platform or type is null here, its still-set
      // mask bit makes the constructor use the default instead.
      return constructor.newInstance(
          platform,
          udid ?: throw Util.missingProperty("udid", "udid", reader),
          type,
          status ?: throw Util.missingProperty("status", "status", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterDeviceLocationServiceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("udid")
    stringAdapter.toJson(writer, value_.udid)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
