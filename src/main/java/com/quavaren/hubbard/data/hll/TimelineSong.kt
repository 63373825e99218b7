package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A song of the station's now-playing timeline (TimelineSongJsonAdapter reads it). */
@JsonClass(generateAdapter = true)
data class TimelineSong(
    @Json(name = "id") val idString: String,
    /** When it played, in seconds since the epoch. */
    val timestamp: Long,
    @Json(name = "cut_id") val trackId: String,
    val data: SongData,
    val likes: Int? = null,
) {
    /** The timeline entry's id (0 when not numeric), sent as a smack-the-track cue. */
    val id: Int get() = idString.toIntOrNull() ?: 0

    val cutId: String get() = trackId

    val title: String get() = data.title

    val artworkUrl: String? get() = data.artworkUrl

    /** The artists as one line, e.g. "A & B". */
    val artist: String get() = data.metadata.artist

    val artists: List<TimelineArtist> get() = data.metadata.artists.orEmpty()

    /** The title as the station's ad system knows it. */
    val imaTitle: String get() = data.metadata.imaTitle ?: data.title
}

/** An artist of a song, shown as a link when it has an [id]. */
@JsonClass(generateAdapter = true)
data class TimelineArtist(val id: String, val name: String)

/** What the station's playout system says about a song. */
@JsonClass(generateAdapter = true)
data class SongMetadata(
    val artist: String,
    val artists: List<TimelineArtist>?,
    @Json(name = "ima_title") val imaTitle: String?,
)

/** A liked song or artist. */
interface LikedItem {
    val id: String
    val name: String
    val photo: String?
}

/** An artist as the like lists name it; its channel type is read leniently (CustomJsonAdapterFactory). */
class Artist {
    class ArtistYouTubeChannel
}

/** A page of the show schedule. */
@JsonClass(generateAdapter = true)
data class ShowResponseWrapper(val checksum: String, val response: List<Show>)
