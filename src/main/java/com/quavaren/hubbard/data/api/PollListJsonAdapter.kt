/*
 * Reads the live and archived poll lists into a PollList and writes them back. A list stays null
 * when its key is absent or null, and unknown keys are skipped.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Written by hand in the shape of Moshi's generated adapters: both lists may be absent or null.
 */
class PollListJsonAdapter(moshi: Moshi) : JsonAdapter<PollList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("live_polls", "archived_polls")

    /**
     * One List<Poll> adapter serves both keys; each element is read by the adapter Moshi returns
     * for Poll.
     */
    private val nullableListOfPollAdapter: JsonAdapter<List<Poll>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Poll::class.java), emptySet(),
            "livePolls")

    override fun toString(): String = "GeneratedJsonAdapter(PollList)"

    override fun fromJson(reader: JsonReader): PollList {
        var livePolls: List<Poll>? = null
        var archivedPolls: List<Poll>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key and an explicit null give the same result, so PollList cannot tell
                // them apart. An empty array gives an empty list, not null.
                0 -> livePolls = nullableListOfPollAdapter.fromJson(reader)
                1 -> archivedPolls = nullableListOfPollAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PollList(
            livePolls = livePolls,
            archivedPolls = archivedPolls,
        )
    }

    /**
     * Both keys are always written; null lists follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PollList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("live_polls")
        nullableListOfPollAdapter.toJson(writer, value_.livePolls)
        writer.name("archived_polls")
        nullableListOfPollAdapter.toJson(writer, value_.archivedPolls)
        writer.endObject()
    }
}
