/*
 * Turns a now-playing song's JSON into SongData and its nested SongMetadata, and writes both back.
 * SongDataJsonAdapter reads art_url, description and metadata, and hands the metadata object to
 * whatever adapter Moshi returns for SongMetadata. SongMetadataJsonAdapter reads artist, artists
 * and ima_title, and hands each artist entry to Moshi's adapter for TimelineArtist. Each fromJson
 * gathers keys into locals in one pass, skips unknown keys, then checks the required ones and
 * builds the object.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Transforms [SongData] objects to and from JSON (written by hand in the code generator's shape).
 */
class SongDataJsonAdapter(moshi: Moshi) : JsonAdapter<SongData>() {
    /**
     * The JSON key "description" carries the song title. For example, {"description": "Song",
     * "metadata": {"artist": "A"}} gives title "Song", artworkUrl null, artists null and imaTitle
     * null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("art_url", "description", "metadata")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "artworkUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val songMetadataAdapter: JsonAdapter<SongMetadata> = moshi.adapter(SongMetadata::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(SongData)"

    override fun fromJson(reader: JsonReader): SongData {
        var artworkUrl: String? = null
        var title: String? = null
        var metadata: SongMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // art_url may be null or missing, and either way artworkUrl stays null.
                0 -> artworkUrl = nullableStringAdapter.fromJson(reader)
                // Title and metadata reject an explicit JSON null here and reject a missing key
                // after the loop, so both must arrive as non-null values; a repeated key keeps its
                // last value.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "description", reader)
                2 -> metadata = songMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SongData(
            artworkUrl = artworkUrl,
            title = title ?: throw Util.missingProperty("title", "description", reader),
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SongData?) {
        // Throws rather than writing null; callers that need nullable output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("art_url")
        nullableStringAdapter.toJson(writer, value_.artworkUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value_.title)
        writer.name("metadata")
        songMetadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}

/**
 * Transforms [SongMetadata] objects to and from JSON (written by hand in the code generator's
 * shape).
 */
class SongMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SongMetadata>() {
    /**
     * The order of these names must match the when branches below: 0 is artist, 1 is artists and 2
     * is ima_title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artist", "artists", "ima_title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "artist")

    private val nullableListOfTimelineArtistAdapter: JsonAdapter<List<TimelineArtist>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimelineArtist::class.java), emptySet(), "artists")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imaTitle")

    override fun toString(): String = "GeneratedJsonAdapter(SongMetadata)"

    override fun fromJson(reader: JsonReader): SongMetadata {
        var artist: String? = null
        var artists: List<TimelineArtist>? = null
        var imaTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // artist is the only required metadata field. When artists or ima_title are null,
                // TimelineSong falls back to an empty list and to the plain title.
                0 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist", "artist", reader)
                1 -> artists = nullableListOfTimelineArtistAdapter.fromJson(reader)
                2 -> imaTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SongMetadata(
            artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
            artists = artists,
            imaTitle = imaTitle,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SongMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artist")
        stringAdapter.toJson(writer, value_.artist)
        // artists and ima_title are written on every call, even when null; the writer's own
        // settings decide whether null values appear in the output.
        writer.name("artists")
        nullableListOfTimelineArtistAdapter.toJson(writer, value_.artists)
        writer.name("ima_title")
        nullableStringAdapter.toJson(writer, value_.imaTitle)
        writer.endObject()
    }
}
