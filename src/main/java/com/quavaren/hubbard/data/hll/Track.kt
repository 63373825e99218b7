/*
 * Holds a liked track with its artist ids, display strings, like count and Unix-seconds timestamp,
 * and can be built from a TimelineSong. fullArtists pairs artistIds with artistNames by index on
 * first read. It caches that list in a field that sits outside the data class's equals and
 * toString.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Track(
    override val id: String,
    @Json(name = "artists") val artistIds: List<String>,
    val formattedArtist: String,
    val likes: Int,
    override val name: String,
    override val photo: String?,
    val timestamp: Long,
    val artistNames: List<String>? = null,
): LikedItem {
    /**
     * A missing likes value becomes 0, and ids and names both come from the same artists list, so
     * their sizes match.
     */
    constructor(timelineSong: TimelineSong) : this(
        timelineSong.trackId,
        timelineSong.artists.map { it.id },
        timelineSong.artist,
        timelineSong.likes ?: 0,
        timelineSong.title,
        timelineSong.artworkUrl,
        timelineSong.timestamp,
        timelineSong.artists.map { it.name },
    )

    val date: Date by lazy {
        Date(timestamp * 1000L)
    }

    val hasFullArtists get() = _fullArtists != null || (
            artistNames != null && artistIds.size == artistNames.size)

    var fullArtists: List<TimelineArtist>?
        get() {
            var artists = _fullArtists
            if (artists == null) {
                val names = artistNames
                if (names != null && artistIds.size == names.size) {
                    // For ids [a, b] and names [x, y] this yields [(a, x), (b, y)]; unequal sizes
                    // return null and cache nothing.
                    artists = artistIds.mapIndexed { i, s ->
                        TimelineArtist(s, names[i])
                    }
                    _fullArtists = artists
                }
            }
            return artists
        }
        set(value) {
            _fullArtists = value
        }

    @Transient
    private var _fullArtists: List<TimelineArtist>? = null
}
