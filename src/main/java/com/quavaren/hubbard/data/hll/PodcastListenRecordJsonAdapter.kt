/*
 * Converts PodcastListenRecord to and from a JSON object with seven snake_case keys. fromJson
 * reads the keys in any order into nullable locals and throws when a required key is missing or a
 * non-nullable value is null. It also records in a bit mask which of the three defaulted fields
 * appeared. If all three appeared it calls the primary constructor; otherwise it calls Kotlin's
 * synthetic default-argument constructor, found once by reflection and then cached.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PodcastListenRecordJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastListenRecord>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("podcast_id", "episode_id",
        "is_streaming", "start_time_idx", "start_datetime", "end_time_idx", "end_datetime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "podcastId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isStreaming")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startDateString")

    /**
     * This is separate from stringAdapter so that end_datetime may be JSON null, while a null
     * start_datetime throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "endDateString")

    @Volatile
    private var constructorRef: Constructor<PodcastListenRecord>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PodcastListenRecord").append(')')
    }

    override fun fromJson(reader: JsonReader): PodcastListenRecord {
        var podcastId: Int? = null
        var episodeId: Int? = null
        var isStreaming: Boolean? = null
        var startSeconds: Int? = null
        var startDateString: String? = null
        // This starts at 0 rather than null because in the reflective path it is passed to a
        // primitive int parameter, which cannot take null. When the key is absent, its set mask
        // bit makes the constructor use the class default instead of this 0.
        var endSeconds: Int? = 0
        var endDateString: String? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated key overwrites the
            // value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    podcastId = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("podcastId", "podcast_id", reader)
                }
                1 -> {
                    episodeId = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("episodeId", "episode_id", reader)
                }
                2 -> {
                    isStreaming = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isStreaming", "is_streaming", reader)
                }
                3 -> {
                    startSeconds = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("startSeconds", "start_time_idx", reader)
                }
                4 -> {
                    startDateString = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("startDateString", "start_datetime", reader)
                    // Bit 4 (value 16) matches startDateString's parameter position 4, and the
                    // bits cleared for endSeconds and endDateString likewise match positions 5 and
                    // 6.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    endSeconds = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("endSeconds", "end_time_idx", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // JSON null is accepted and still clears the bit, so an explicit null
                    // overrides the class default, while an absent key does not.
                    endDateString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff8f is -1 with bits 4, 5 and 6 cleared (16 + 32 + 64 = 112), meaning all three
        // defaulted keys were present. For example, JSON without end_time_idx and end_datetime
        // leaves mask at 0xffffffef, so the else branch runs.
        if (mask == 0xffffff8f.toInt()) {
            return PodcastListenRecord(
                podcastId = podcastId ?: throw Util.missingProperty("podcastId", "podcast_id",
                reader),
                episodeId = episodeId ?: throw Util.missingProperty("episodeId", "episode_id",
                reader),
                isStreaming = isStreaming ?: throw Util.missingProperty("isStreaming",
                "is_streaming", reader),
                startSeconds = startSeconds ?: throw Util.missingProperty("startSeconds",
                "start_time_idx", reader),
                startDateString = startDateString as String,
                endSeconds = endSeconds as Int,
                endDateString = endDateString
            )
        } else {
            // The parameter list is the seven properties, then the Int mask and the marker type
            // that together identify the synthetic default-argument constructor.
            val localConstructor: Constructor<PodcastListenRecord> = this.constructorRef
                ?: PodcastListenRecord::class.java
                .getDeclaredConstructor( Int::class.java, Int::class.java,
                Boolean::class.java, Int::class.java, String::class.java, Int::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Required fields are still checked here. Absent defaulted fields go in as null (or 0
            // for endSeconds) and are replaced by class defaults because their mask bits remain
            // set. The trailing null fills the marker slot.
            return localConstructor
                .newInstance(podcastId ?: throw Util.missingProperty("podcastId", "podcast_id",
                reader), episodeId ?: throw Util.missingProperty("episodeId", "episode_id",
                reader), isStreaming ?: throw Util.missingProperty("isStreaming", "is_streaming",
                reader), startSeconds ?: throw Util.missingProperty("startSeconds",
                "start_time_idx", reader),
                startDateString, endSeconds, endDateString, mask, null)
        }
    }

    /**
     * Writes the keys in the same order as options, with each value taken directly from the
     * matching property.
     */
    override fun toJson(writer: JsonWriter, value_: PodcastListenRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("podcast_id")
        intAdapter.toJson(writer, value_.podcastId)
        writer.name("episode_id")
        intAdapter.toJson(writer, value_.episodeId)
        writer.name("is_streaming")
        booleanAdapter.toJson(writer, value_.isStreaming)
        writer.name("start_time_idx")
        intAdapter.toJson(writer, value_.startSeconds)
        writer.name("start_datetime")
        stringAdapter.toJson(writer, value_.startDateString)
        writer.name("end_time_idx")
        intAdapter.toJson(writer, value_.endSeconds)
        writer.name("end_datetime")
        nullableStringAdapter.toJson(writer, value_.endDateString)
        writer.endObject()
    }
}
