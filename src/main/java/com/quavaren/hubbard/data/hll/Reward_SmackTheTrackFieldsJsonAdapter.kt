/*
 * Converts a Reward.SmackTheTrackFields to and from JSON whose snake_case keys map to differently
 * named properties: eligible_track_cut_ids goes to trackIdStrings, display_name to displayName and
 * frontend_data to data. The list adapters come from the supplied Moshi, which picks the element
 * adapter for each list item. fromJson collects the three values in one pass, skips unknown keys
 * and builds the object after the closing brace, and all three keys are required. toJson writes
 * the keys back under their JSON names.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData
import com.quavaren.hubbard.data.hll.Reward.SmackTheTrackFields
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class Reward_SmackTheTrackFieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmackTheTrackFields>() {
  /**
   * These indices must match the when branches in fromJson, where 0 is the id list, 1 the display
   * name and 2 the element list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eligible_track_cut_ids",
      "display_name", "frontend_data")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "trackIdStrings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val listOfSmackTheTrackDataAdapter: JsonAdapter<List<SmackTheTrackData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SmackTheTrackData::class.java),
      emptySet(), "data")

  public override fun toString(): String = "GeneratedJsonAdapter(Reward.SmackTheTrackFields)"

  public override fun fromJson(reader: JsonReader): SmackTheTrackFields {
    var trackIdStrings: List<String>? = null
    var displayName: String? = null
    // The local is named data_, and that spelling is what the null and missing error messages
    // report for the frontend_data key.
    var data_: List<SmackTheTrackData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the list is rejected at once; an empty array is accepted and
        // yields an empty list.
        0 -> trackIdStrings =
            listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackIdStrings",
            "eligible_track_cut_ids", reader)

        1 -> displayName =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)

        // Each array element is parsed by the SmackTheTrackData adapter that Moshi resolves, so
        // one bad element fails the whole object.
        2 -> data_ =
            listOfSmackTheTrackDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "frontend_data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"display_name":"x","frontend_data":[]} with no eligible_track_cut_ids throws
    // missingProperty naming both trackIdStrings and eligible_track_cut_ids.
    return SmackTheTrackFields(
        trackIdStrings = trackIdStrings ?: throw Util.missingProperty("trackIdStrings",
            "eligible_track_cut_ids", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        data = data_ ?: throw Util.missingProperty("data_", "frontend_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SmackTheTrackFields?) {
    // Null input is refused here; wrap the adapter with nullSafe() where a null value is allowed.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible_track_cut_ids")
    listOfStringAdapter.toJson(writer, value_.trackIdStrings)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("frontend_data")
    listOfSmackTheTrackDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
