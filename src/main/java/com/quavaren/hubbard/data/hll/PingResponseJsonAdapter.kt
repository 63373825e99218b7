/*
 * Parses a ping answer in one pass over the object's keys, holding each field in a local until the
 * object ends, then builds PingResponse. Only rewards_last_updated is required; stats and
 * notifications stay null when absent. toJson writes the three keys back in a fixed order. The
 * names in options, the delegate adapters and the when branch numbers must stay in step.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Transforms [PingResponse] objects to and from JSON (written by hand in the code generator's
 * shape).
 */
class PingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PingResponse>() {
    /**
     * Indices 0, 1 and 2 of these names are the branches of the when in fromJson, so reordering
     * the names without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rewards_last_updated", "stats", "notifications")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "rewardsLastUpdated")

    private val nullableListeningStatsAdapter: JsonAdapter<ListeningStats?> = moshi.adapter(ListeningStats::class.java, emptySet(), "stats")

    private val nullableListOfNotificationAdapter: JsonAdapter<List<Notification>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java), emptySet(), "notifications")

    override fun toString(): String = "GeneratedJsonAdapter(PingResponse)"

    override fun fromJson(reader: JsonReader): PingResponse {
        var rewardsLastUpdated: Long? = null
        var stats: ListeningStats? = null
        var notifications: List<Notification>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the timestamp throws here at once, while a missing key
                // is caught only after the loop; a repeated key overwrites the earlier value.
                0 -> rewardsLastUpdated = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewardsLastUpdated", "rewards_last_updated", reader)
                1 -> stats = nullableListeningStatsAdapter.fromJson(reader)
                2 -> notifications = nullableListOfNotificationAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options come back as -1 and are skipped with their whole value,
                    // so extra server fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PingResponse(
            rewardsLastUpdated = rewardsLastUpdated
                ?: throw Util.missingProperty("rewardsLastUpdated", "rewards_last_updated", reader),
            stats = stats,
            notifications = notifications,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PingResponse?) {
        // A null value cannot be written here; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewards_last_updated")
        longAdapter.toJson(writer, value_.rewardsLastUpdated)
        writer.name("stats")
        nullableListeningStatsAdapter.toJson(writer, value_.stats)
        writer.name("notifications")
        nullableListOfNotificationAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }
}
