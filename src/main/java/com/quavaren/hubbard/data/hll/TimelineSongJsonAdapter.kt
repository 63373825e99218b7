/*
 * Converts TimelineSong objects to and from JSON objects with the keys id, timestamp, cut_id, data
 * and likes, using one Moshi adapter per value type. fromJson reads the keys in any order into
 * local variables. It then builds the object in one of two ways: through the primary constructor
 * when likes was present, or through a reflected defaults constructor that lets TimelineSong
 * supply likes itself. A bit mask records whether likes was seen and so picks the path. toJson
 * writes the same five keys back, mapping idString to id and trackId to cut_id.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimelineSongJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineSong>() {
    /**
     * Indexes here match the when branches in fromJson, and selectName returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "timestamp", "cut_id", "data", "likes")

    /**
     * Shared by id and cut_id, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idString")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    private val songDataAdapter: JsonAdapter<SongData> =
        moshi.adapter(SongData::class.java, emptySet(), "data")

    /**
     * Boxed Int adapter, so a JSON null reaches likes as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "likes")

    /**
     * Cached reflected constructor, volatile so a lookup made by one thread is seen by others; a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TimelineSong>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TimelineSong").append(')')
    }

    override fun fromJson(reader: JsonReader): TimelineSong {
        var idString: String? = null
        var timestamp: Long? = null
        var trackId: String? = null
        var data_: SongData? = null
        var likes: Int? = null
        // All bits set means every defaultable parameter takes its default; bit 4 (0x10) stands
        // for likes, the fifth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    idString = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("idString", "id", reader)
                }
                1 -> {
                    timestamp = this.longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                2 -> {
                    trackId = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("trackId", "cut_id", reader)
                }
                3 -> {
                    data_ = this.songDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                4 -> {
                    likes = this.nullableIntAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so {"likes": null} passes null
                    // explicitly, while an absent key leaves the default to TimelineSong.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the likes bit is ever cleared, so equality means likes was read and the direct
        // constructor can take every value; without a likes key, mask0 stays -1 and the else
        // branch runs.
        if (mask0 == 0xffffffef.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TimelineSong(
                idString = idString ?: throw Util.missingProperty("idString", "id", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                trackId = trackId ?: throw Util.missingProperty("trackId", "cut_id", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                likes = likes
            )
        } else {
            val localConstructor = this.constructorRef ?:
            TimelineSong::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaPrimitiveType, String::class.java,
                SongData::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the constructor-marker parameter, and missing required keys
            // still throw before the call.
            return localConstructor.newInstance(
                idString ?: throw Util.missingProperty("idString", "id", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                trackId ?: throw Util.missingProperty("trackId", "cut_id", reader),
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                likes,
                mask0,
                null)
        }
    }

    /**
     * Writes likes even when it is null; whether it then appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TimelineSong?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.idString)
        writer.name("timestamp")
        this.longAdapter.toJson(writer, value_.timestamp)
        writer.name("cut_id")
        this.stringAdapter.toJson(writer, value_.trackId)
        writer.name("data")
        this.songDataAdapter.toJson(writer, value_.data)
        writer.name("likes")
        this.nullableIntAdapter.toJson(writer, value_.likes)
        writer.endObject()
    }
}
