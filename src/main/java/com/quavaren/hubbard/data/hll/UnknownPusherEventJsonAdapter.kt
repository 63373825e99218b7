/*
 * Moshi adapter that turns a JSON object with an optional "type" string into an UnknownPusherEvent
 * and writes one back as a single-key object. fromJson records in mask0 whether "type" arrived. If
 * it did, the primary constructor is called. If not, the default-argument constructor is looked up
 * once by reflection, cached in constructorRef, and given the mask so that "type" receives its
 * declared default.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
public class UnknownPusherEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnknownPusherEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<UnknownPusherEvent>? = null


  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("UnknownPusherEvent").append(')')
  }

  override fun fromJson(reader: JsonReader): UnknownPusherEvent {
    var type: String? = null
    // All bits start set, and clearing bit 0 marks type as read; for an empty object {} the mask
    // stays -1, so the reflective branch runs and type becomes "unknown".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for type fails here with unexpectedNull instead of falling back
          // to the default.
          type = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      UnknownPusherEvent(type!!)
    }
    else {
      val localConstructor: Constructor<UnknownPusherEvent> = this.constructorRef ?:
          UnknownPusherEvent::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UnknownPusherEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
