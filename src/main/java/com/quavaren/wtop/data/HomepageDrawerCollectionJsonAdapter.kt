/*
 * Converts HomepageDrawerCollection to and from JSON with Moshi. Reading walks the object, matches
 * "data" through a prebuilt options table and hands the list to a Drawer-list adapter qualified by
 * UnsafeHubbardType. Writing emits that single field through the same adapter.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.quavaren.hubbard.data.api.Drawer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "unused",
)
class HomepageDrawerCollectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomepageDrawerCollection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The qualifier set makes Moshi pick the adapter registered for UnsafeHubbardType. The lookup
   * happens once, at construction.
   */
  private val listOfDrawerAtUnsafeHubbardTypeAdapter: JsonAdapter<List<Drawer>> =
      moshi.adapter<List<Drawer>>(Types.newParameterizedType(List::class.java, Drawer::class.java),
      setOf(UnsafeHubbardType()), "data")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HomepageDrawerCollection").append(')')
    }

  override fun fromJson(reader: JsonReader): HomepageDrawerCollection {
    var data_: List<Drawer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "data" and -1 for any other key.
      when (reader.selectName(options)) {
        // An explicit JSON null for data throws instead of being stored. If "data" appears twice,
        // the last value wins.
        0 -> data_ = listOfDrawerAtUnsafeHubbardTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "data" throws missingProperty.
    return HomepageDrawerCollection(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomepageDrawerCollection?) {
    // A null value is rejected here; a nullSafe wrapper is needed to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDrawerAtUnsafeHubbardTypeAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
