/*
 * Converts HllService.MoreSongsParameters to and from a JSON object with integer keys offset and
 * limit. offset is required, while limit may be left out. fromJson tracks whether limit appeared
 * in a bit mask. It then picks either the direct constructor or a cached reflective defaults
 * constructor that fills in limit's declared default. toJson writes both keys every time.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_MoreSongsParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.MoreSongsParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "limit")

  /**
   * One Int adapter covers both offset and limit.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

  @Volatile
  private var constructorRef: Constructor<HllService.MoreSongsParameters>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HllService.MoreSongsParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.MoreSongsParameters {
    var offset: Int? = null
    // Starts at 0 so that a non-null Int can go to the primitive int slot of the defaults
    // constructor when limit is absent; the mask bit left set then makes the constructor use its
    // own default.
    var limit: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // offset clears no mask bit; its absence is caught later by missingProperty.
        0 -> {
          offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
              reader)
        }
        1 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 1 (value 2) belongs to limit, and clearing it from all ones gives 0xfffffffd, so
    // equality means limit was read; with no limit key the mask stays -1 and the reflective path
    // runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HllService.MoreSongsParameters(
          offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
          limit = limit!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<HllService.MoreSongsParameters> = this.constructorRef ?:
          HllService.MoreSongsParameters::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          offset ?: throw Util.missingProperty("offset", "offset", reader),
          limit,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HllService.MoreSongsParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
