/*
 * Converts HllService.PodcastListenParameters to and from a JSON object whose single key,
 * listen_records, holds an array of PodcastListenRecord objects kept in podcastListenRecords. Each
 * record is handled by the adapter Moshi supplies for PodcastListenRecord, reached through the
 * list adapter built here. fromJson requires the key and rejects a null array, and toJson writes
 * the list under the same key.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HllService_PodcastListenParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HllService.PodcastListenParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listen_records")

  /**
   * The parameterized List type lets Moshi build a collection adapter that passes each element to
   * the PodcastListenRecord adapter.
   */
  private val listOfPodcastListenRecordAdapter: JsonAdapter<List<PodcastListenRecord>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PodcastListenRecord::class.java),
      emptySet(), "podcastListenRecords")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.PodcastListenParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.PodcastListenParameters {
    var podcastListenRecords: List<PodcastListenRecord>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated listen_records key replaces the earlier list rather than merging with it.
        0 -> podcastListenRecords = listOfPodcastListenRecordAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("podcastListenRecords", "listen_records", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the key's absence is reported here, after the whole object has been read.
    return HllService.PodcastListenParameters(
        podcastListenRecords = podcastListenRecords ?: throw
            Util.missingProperty("podcastListenRecords", "listen_records", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.PodcastListenParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listen_records")
    listOfPodcastListenRecordAdapter.toJson(writer, value_.podcastListenRecords)
    writer.endObject()
  }
}
