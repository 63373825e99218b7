/*
 * Decodes and encodes UserResponse, a JSON object carrying lists of rewards, users, liked tracks
 * and liked artists. Each list is read through an adapter Moshi builds for its element type. Only
 * "users" is required and non-null. The mask tracks whether "likedTracks" and "likedArtists"
 * arrived; when either is missing, the object is built through a cached, reflectively found
 * defaults constructor so that those parameters take their declared defaults.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserResponse>() {
    /**
     * Indices 0 to 3 in fromJson follow this order: rewards, users, likedTracks, likedArtists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rewards", "users",
    "likedTracks", "likedArtists")

    private val nullableListOfRewardAdapter: JsonAdapter<List<Reward>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Reward::class.java),
            emptySet(), "rewards")

    private val listOfUserAdapter: JsonAdapter<List<User>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java),
            emptySet(), "users")

    private val nullableListOfLikedTrackAdapter: JsonAdapter<List<LikedTrack>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LikedTrack::class.java),
            emptySet(), "likedTracks")

    private val nullableListOfLikedArtistAdapter: JsonAdapter<List<LikedArtist>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LikedArtist::class.java),
            emptySet(), "likedArtists")

    @Volatile
    private var constructorRef: Constructor<UserResponse>? = null

    override fun toString(): String {
        // 34 is 21 characters of prefix, plus 12 for the type name, plus 1 for ')'.
        val result = StringBuilder(34)
        result.append("GeneratedJsonAdapter(").append("UserResponse").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): UserResponse {
        var rewards: List<Reward>? = null
        var users: List<User>? = null
        var likedTracks: List<LikedTrack>? = null
        var likedArtists: List<LikedArtist>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // rewards has no mask bit, so a missing key and a JSON null both pass null to the
                // constructor.
                0 -> rewards = nullableListOfRewardAdapter.fromJson(reader)

                1 -> users = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)

                2 -> {
                    likedTracks = nullableListOfLikedTrackAdapter.fromJson(reader)
                    // Clears bit 2 (0x4), the parameter index of likedTracks. The bit is cleared
                    // even when the value read is JSON null, so an explicit null overrides the
                    // default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    likedArtists = nullableListOfLikedArtistAdapter.fromJson(reader)
                    // Clears bit 3 (0x8) for likedArtists, likewise whether or not the value is
                    // null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, so the plain constructor runs only when both
        // liked lists appeared. If only "likedTracks" came, mask0 is 0xfffffffb and the defaults
        // path fills in likedArtists.
        if (mask0 == 0xfffffff3.toInt()) {
            return UserResponse(
                rewards = rewards,
                users = users ?: throw Util.missingProperty("users", "users", reader),
                likedTracks = likedTracks,
                likedArtists = likedArtists
            )
        } else {
            // The defaults constructor takes the four lists, then the mask and a
            // DefaultConstructorMarker slot. The lookup happens once, and its result is stored in
            // constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserResponse> =
                    this.constructorRef ?:
                    UserResponse::class.java.getDeclaredConstructor(List::class.java,
                            List::class.java, List::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                rewards,
                users ?: throw Util.missingProperty("users", "users", reader),
                likedTracks,
                likedArtists,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewards")
        nullableListOfRewardAdapter.toJson(writer, value.rewards)
        writer.name("users")
        listOfUserAdapter.toJson(writer, value.users)
        writer.name("likedTracks")
        nullableListOfLikedTrackAdapter.toJson(writer, value.likedTracks)
        writer.name("likedArtists")
        nullableListOfLikedArtistAdapter.toJson(writer, value.likedArtists)
        writer.endObject()
    }
}
