/*
 * Reads and writes one bus incident as a JSON object with the keys IncidentID, Description,
 * DateUpdated and RoutesAffected, all four required. fromJson fills four nullable locals in
 * whatever key order the object uses and builds the incident only after the object is closed, so a
 * key that never appeared is reported as missing rather than defaulted. toJson writes the same
 * four keys back in a fixed order. Both directions use two delegate adapters that are fetched from
 * the Moshi instance once, at construction.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MetroIncident_BusIncidentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetroIncident.BusIncident>() {
  /**
   * The index order here is what the when branches below match on: position 0 is IncidentID and
   * position 3 is RoutesAffected, and any other key comes back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IncidentID", "Description", "DateUpdated", "RoutesAffected")

  /**
   * One string adapter serves IncidentID, Description and DateUpdated alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * RoutesAffected is a JSON array of strings, unlike the single-string LinesAffected of rail
   * incidents.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "routesAffected")

  /**
   * Capacity 47 is the exact length of the text: a 21-character prefix, the 25-character type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MetroIncident.BusIncident").append(')')
  }

  override fun fromJson(reader: JsonReader): MetroIncident.BusIncident {
    var id: String? = null
    var description: String? = null
    var dateUpdatedString: String? = null
    var routesAffected: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here at once, naming both the Kotlin property and
          // the JSON key. A repeated key simply overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "IncidentID", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "Description", reader)
        }
        2 -> {
          dateUpdatedString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateUpdatedString", "DateUpdated", reader)
        }
        3 -> {
          routesAffected = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routesAffected", "RoutesAffected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, or the value would be read as the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"IncidentID":"1","Description":"x"} reaches this point with dateUpdatedString
    // still null, so missingProperty throws for DateUpdated before RoutesAffected is ever checked.
    return MetroIncident.BusIncident(
        id = id ?: throw Util.missingProperty("id", "IncidentID", reader),
        description = description ?: throw Util.missingProperty("description", "Description", reader),
        dateUpdatedString = dateUpdatedString ?: throw Util.missingProperty("dateUpdatedString", "DateUpdated", reader),
        routesAffected = routesAffected ?: throw Util.missingProperty("routesAffected", "RoutesAffected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetroIncident.BusIncident?) {
    if (value_ == null) {
      // A null value can't be written directly; the message points callers to nullSafe() for
      // nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IncidentID")
    stringAdapter.toJson(writer, value_.id)
    writer.name("Description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("DateUpdated")
    stringAdapter.toJson(writer, value_.dateUpdatedString)
    writer.name("RoutesAffected")
    listOfStringAdapter.toJson(writer, value_.routesAffected)
    writer.endObject()
  }
}
