/*
 * Converts between a SmackTheTrackResponse and a JSON object holding a "rewards_achieved" integer
 * array, which maps to rewardsAchieved. Unknown keys are skipped on read. The key is required, and
 * it is always written back under its snake_case name.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SmackTheTrackResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmackTheTrackResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("rewards_achieved")

  /**
   * Int::class.javaObjectType gives the boxed Integer class, since a List's element type cannot be
   * primitive.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "rewardsAchieved")

  /**
   * 43 = 21 prefix characters + 21 for the type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SmackTheTrackResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SmackTheTrackResponse {
    var rewardsAchieved: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, whereas a missing key only throws after the whole
        // object has been read, at the constructor call.
        0 -> rewardsAchieved = listOfIntAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rewardsAchieved", "rewards_achieved", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmackTheTrackResponse(
        rewardsAchieved = rewardsAchieved ?: throw Util.missingProperty("rewardsAchieved",
            "rewards_achieved", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SmackTheTrackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rewards_achieved")
    listOfIntAdapter.toJson(writer, value_.rewardsAchieved)
    writer.endObject()
  }
}
