/*
 * Converts one rail incident to and from a JSON object with IncidentID, Description, DateUpdated
 * and LinesAffected; all four are required and all are strings. fromJson collects values in any
 * key order, skips unknown keys and throws once the object ends if any key was absent. toJson
 * emits the four keys in a fixed order. A single string adapter from Moshi handles every field.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetroIncident_RailIncidentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetroIncident.RailIncident>() {
  /**
   * Positions 0 to 3 decide which branch of the when below a key lands in; unmatched keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IncidentID", "Description", "DateUpdated", "LinesAffected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * 48 is the exact length of the text: the 21-character prefix, the 26-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MetroIncident.RailIncident").append(')')
  }

  override fun fromJson(reader: JsonReader): MetroIncident.RailIncident {
    var id: String? = null
    var description: String? = null
    var dateUpdatedString: String? = null
    var linesAffected: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "IncidentID", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "Description", reader)
        }
        2 -> {
          dateUpdatedString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateUpdatedString", "DateUpdated", reader)
        }
        3 -> {
          // LinesAffected is read as one string, not a list, so a JSON array here makes the string
          // adapter throw.
          linesAffected = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linesAffected", "LinesAffected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the value as the next token and misalign the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so when several keys are absent the error names the
    // first missing one of id, description, dateUpdatedString and linesAffected.
    return MetroIncident.RailIncident(
        id = id ?: throw Util.missingProperty("id", "IncidentID", reader),
        description = description ?: throw Util.missingProperty("description", "Description", reader),
        dateUpdatedString = dateUpdatedString ?: throw Util.missingProperty("dateUpdatedString", "DateUpdated", reader),
        linesAffected = linesAffected ?: throw Util.missingProperty("linesAffected", "LinesAffected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetroIncident.RailIncident?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options, whatever order they arrived in.
    writer.beginObject()
    writer.name("IncidentID")
    stringAdapter.toJson(writer, value_.id)
    writer.name("Description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("DateUpdated")
    stringAdapter.toJson(writer, value_.dateUpdatedString)
    writer.name("LinesAffected")
    stringAdapter.toJson(writer, value_.linesAffected)
    writer.endObject()
  }
}
