/*
 * Reads and writes Alert as a JSON object through Moshi, mapping the keys type, text, url,
 * post_id, begin_date and end_date to Alert's properties. fromJson matches each key against a
 * prebuilt Options table by index, hands each value to a per-type adapter, skips unknown keys, and
 * builds the Alert only after the whole object is read. toJson emits the six names in that fixed
 * order.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Alert>() {
  /**
   * fromJson's when branches follow the positions in this list, so reordering the names changes
   * which property each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "url", "post_id", "begin_date", "end_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * post_id is read as a boxed Int by whatever adapter the Moshi instance holds for the
   * UnsafeHubbardType qualifier.
   */
  private val nullableIntAtUnsafeHubbardTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(UnsafeHubbardType()),
      "postId")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Alert").append(')')
  }

  override fun fromJson(reader: JsonReader): Alert {
    var type: String? = null
    var text: String? = null
    var url: String? = null
    var postId: Int? = null
    var startDateString: String? = null
    var endDateString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type and text reject an explicit JSON null at once, while url, post_id and the two
          // dates accept it. A repeated key overwrites its earlier value.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          postId = nullableIntAtUnsafeHubbardTypeAdapter.fromJson(reader)
        }
        4 -> {
          startDateString = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          endDateString = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null. A missing type or text throws, so
    // {"text":"x"} fails on type, while the other four properties default to null.
    return Alert(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        url = url,
        postId = postId,
        startDateString = startDateString,
        endDateString = endDateString
    )
  }

  override fun toJson(writer: JsonWriter, value_: Alert?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("post_id")
    nullableIntAtUnsafeHubbardTypeAdapter.toJson(writer, value_.postId)
    writer.name("begin_date")
    nullableStringAdapter.toJson(writer, value_.startDateString)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDateString)
    writer.endObject()
  }
}
