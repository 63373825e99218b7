/*
 * Converts a Reward.SmackTheTrackData to and from a JSON object with Moshi. The constructor asks
 * the supplied Moshi for the adapters that parse and write each value. fromJson walks the object's
 * keys once, matches each against the options table by index and hands the value to the matching
 * adapter, skipping unknown keys. Only after the object closes is the data object built, and it
 * fails if a required key never appeared. toJson writes all six keys in one fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData
import com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Reward_SmackTheTrackDataJsonAdapter(moshi: Moshi) : JsonAdapter<SmackTheTrackData>() {
  /**
   * selectName returns positions in this list, and those positions are the branch numbers in
   * fromJson, so reordering names here without renumbering the branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "image",
      "imageCopyright", "id", "name", "artistName")

  private val smackTheTrackTypeAdapter: JsonAdapter<SmackTheTrackType> =
      moshi.adapter(SmackTheTrackType::class.java, emptySet(), "type")

  /**
   * This non-null string adapter is shared by image, imageCopyright, id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * Only artistName goes through this adapter, so a JSON null there is kept instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "artistName")

  public override fun toString(): String = "GeneratedJsonAdapter(Reward.SmackTheTrackData)"

  public override fun fromJson(reader: JsonReader): SmackTheTrackData {
    // Every local starts as null so that, after the loop, null means the key never appeared;
    // required fields are checked only once the object is closed.
    var type: SmackTheTrackType? = null
    var image: String? = null
    var imageCopyright: String? = null
    var id: String? = null
    var name: String? = null
    var artistName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a null value fails here with unexpectedNull, which is a
          // different error from a missing key (missingProperty, below); if a key repeats, the
          // last value wins.
          type = smackTheTrackTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        1 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
        }
        2 -> {
          imageCopyright = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageCopyright",
              "imageCopyright", reader)
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        5 -> {
          // An explicit null overwrites any earlier artistName value.
          artistName = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the reader ends up on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with all five required keys but no artistName yields artistName =
    // null, while dropping "id" throws missingProperty for id.
    return SmackTheTrackData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        imageCopyright = imageCopyright ?: throw Util.missingProperty("imageCopyright",
            "imageCopyright", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        artistName = artistName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SmackTheTrackData?) {
    if (value_ == null) {
      // This adapter itself rejects null, so nullable positions need the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    smackTheTrackTypeAdapter.toJson(writer, value_.type)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("imageCopyright")
    stringAdapter.toJson(writer, value_.imageCopyright)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("artistName")
    nullableStringAdapter.toJson(writer, value_.artistName)
    writer.endObject()
  }
}
