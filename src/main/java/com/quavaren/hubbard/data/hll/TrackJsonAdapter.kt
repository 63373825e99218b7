/*
 * Reads and writes Track as JSON through Moshi, mapping the artists key onto artistIds. It handles
 * fullArtists separately because that property is not a constructor parameter. fromJson collects
 * each known key into a local and skips unknown keys. It then constructs Track directly when
 * artistNames was present, or through a reflected defaults constructor otherwise. Two masks drive
 * this: mask0 marks which defaultable parameters take their defaults, and mask1 records whether
 * fullArtists appeared so it can be assigned after construction. toJson writes all nine keys,
 * including the derived fullArtists.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackJsonAdapter(moshi: Moshi) : JsonAdapter<Track>() {
    /**
     * Index order must match the when branches; fullArtists at index 8 is read here but set only
     * once the object exists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "artists",
        "formattedArtist",
        "likes",
        "name",
        "photo",
        "timestamp",
        "artistNames",
        "fullArtists")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Non-null list for artists; the nullable twin below serves artistNames, where a JSON null is
     * allowed.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "artistIds")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "likes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "photo")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "artistNames")

    private val nullableListOfTimelineArtistAdapter: JsonAdapter<List<TimelineArtist>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimelineArtist::class.java),
        emptySet(), "fullArtists")

    @Volatile
    private var constructorRef: Constructor<Track>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Track").append(')')
    }

    override fun fromJson(reader: JsonReader): Track {
        var id: String? = null
        var artistIds: List<String>? = null
        var formattedArtist: String? = null
        var likes: Int? = null
        var name: String? = null
        var photo: String? = null
        var timestamp: Long? = null
        var artistNames: List<String>? = null
        var fullArtists: List<TimelineArtist>? = null
        // mask0 starts with all bits set, so every defaulted parameter uses its default; bit 7
        // (0x80) is artistNames, the eighth parameter. mask1 tracks properties outside the
        // constructor.
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    artistIds = this.listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("artistIds", "artists", reader)
                }
                2 -> {
                    formattedArtist = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("formattedArtist", "formattedArtist",
                            reader)
                }
                3 -> {
                    likes = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("likes", "likes", reader)
                }
                4 -> {
                    name = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                5 -> {
                    // photo has no default, so an absent or null value leaves it null without an
                    // error.
                    photo = this.nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    timestamp = this.longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                7 -> {
                    artistNames = this.nullableListOfStringAdapter.fromJson(reader)
                    // Clearing bit 7 even for a JSON null makes an explicit null override the
                    // default.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    fullArtists = this.nullableListOfTimelineArtistAdapter.fromJson(reader)
                    // Set even when the value is null, so {"fullArtists": null} still assigns null
                    // and the getter later derives the list again.
                    mask1 = mask1 or 0x1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 7 is ever cleared, so equality means artistNames was present; for JSON without
        // it, mask0 stays -1 and the else branch lets Track supply its default.
        val result = if (mask0 == 0xffffff7f.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Track(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                artistIds = artistIds ?: throw Util.missingProperty("artistIds", "artists", reader),
                formattedArtist = formattedArtist ?: throw Util.missingProperty("formattedArtist",
                    "formattedArtist", reader),
                likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                photo = photo,
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                    reader),
                artistNames = artistNames
            )
        } else {
            // The signature mirrors the primary constructor's eight parameters plus the int mask
            // and the marker type, and the result is cached in constructorRef.
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef ?:
                    Track::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Long::class.javaPrimitiveType, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                artistIds ?: throw Util.missingProperty("artistIds", "artists", reader),
                formattedArtist ?: throw Util.missingProperty("formattedArtist", "formattedArtist",
                    reader),
                likes ?: throw Util.missingProperty("likes", "likes", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                photo,
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                artistNames,
                mask0,
                null)
        }
        // Assigned after construction because fullArtists is a var outside the constructor; a
        // missing key leaves the cache empty so the getter can derive it.
        if (mask1 != 0) {
            result.fullArtists = fullArtists
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Track?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("artists")
        this.listOfStringAdapter.toJson(writer, value_.artistIds)
        writer.name("formattedArtist")
        this.stringAdapter.toJson(writer, value_.formattedArtist)
        writer.name("likes")
        this.intAdapter.toJson(writer, value_.likes)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("photo")
        this.nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("timestamp")
        this.longAdapter.toJson(writer, value_.timestamp)
        writer.name("artistNames")
        this.nullableListOfStringAdapter.toJson(writer, value_.artistNames)
        writer.name("fullArtists")
        // Reading fullArtists runs its getter, which may build and cache the list from artistIds
        // and artistNames, so the output can carry fullArtists for a track where it was never set.
        this.nullableListOfTimelineArtistAdapter.toJson(writer, value_.fullArtists)
        writer.endObject()
    }
}
