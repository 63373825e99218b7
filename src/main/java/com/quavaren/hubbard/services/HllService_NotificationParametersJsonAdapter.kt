/*
 * Maps HllService.NotificationParameters to and from a JSON object whose only key,
 * notification_ids, holds an array of integers stored in notificationIds. Element parsing is
 * delegated to a List<Int> adapter obtained from Moshi, so this class only checks that the key
 * exists and is not null. Other keys are skipped, and toJson writes the list back under the same
 * key.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HllService_NotificationParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.NotificationParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notification_ids")

  /**
   * Int::class.javaObjectType requests boxed Integer elements, because a List type argument cannot
   * be the primitive int.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "notificationIds")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("HllService.NotificationParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.NotificationParameters {
    var notificationIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the whole array throws, while an empty array is accepted and yields an
        // empty list.
        0 -> notificationIds = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notificationIds", "notification_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent notification_ids key is reported only here, after endObject has consumed the whole
    // object.
    return HllService.NotificationParameters(
        notificationIds = notificationIds ?: throw Util.missingProperty("notificationIds",
            "notification_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.NotificationParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification_ids")
    listOfIntAdapter.toJson(writer, value_.notificationIds)
    writer.endObject()
  }
}
