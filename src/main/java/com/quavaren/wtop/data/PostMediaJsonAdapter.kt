/*
 * Converts a PostMedia to and from a JSON object keyed id, image_credit, source_url, media_details
 * and caption. It uses one Moshi adapter per field type, each built once when this adapter is
 * created. fromJson walks the object's keys, collects values into local variables and builds the
 * PostMedia only after the object closes, so key order in the input does not matter. id and
 * media_details must be present and non-null, while the other three may be absent or null. toJson
 * writes the five keys in a fixed order.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.api.RenderedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PostMedia].
 */
class PostMediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostMedia>() {
    /**
     * Positions in this list are the indices selectName returns and the when in fromJson switches
     * on, so reordering it means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image_credit",
        "source_url", "media_details", "caption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageCreditInternal")

    private val mediaDetailsAdapter: JsonAdapter<MediaDetails> =
        moshi.adapter(MediaDetails::class.java, emptySet(), "mediaDetails")

    private val nullableRenderedStringAdapter: JsonAdapter<RenderedString?> =
        moshi.adapter(RenderedString::class.java, emptySet(), "renderedCaption")

    override fun toString(): String = "GeneratedJsonAdapter(PostMedia)"

    override fun fromJson(reader: JsonReader): PostMedia? {
        var id: String? = null
        var imageCredit: String? = null
        var sourceUrl: String? = null
        var mediaDetails: MediaDetails? = null
        var caption: RenderedString? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null id is rejected here at once, while a missing id is only
                    // caught after the loop.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    imageCredit = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    sourceUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    mediaDetails = mediaDetailsAdapter.fromJson(reader)
                    if (mediaDetails == null) {
                        throw Util.unexpectedNull("mediaDetails", "media_details", reader)
                    }
                }
                4 -> {
                    caption = nullableRenderedStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its value must be consumed, or the next
                    // selectName would read the leftover value as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject; a duplicate key simply overwrites the
        // earlier local value before this check.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (mediaDetails == null) {
            throw Util.missingProperty("mediaDetails", "media_details", reader)
        }
        return PostMedia(id, imageCredit, sourceUrl, mediaDetails, caption)
    }

    override fun toJson(writer: JsonWriter, value_: PostMedia?) {
        // A null PostMedia is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image_credit")
        // The property names imageCreditInternal and renderedCaption differ from the JSON keys
        // written for them, so the keys must stay in step with fromJson's options.
        nullableStringAdapter.toJson(writer, value_.imageCreditInternal)
        writer.name("source_url")
        nullableStringAdapter.toJson(writer, value_.sourceUrl)
        writer.name("media_details")
        mediaDetailsAdapter.toJson(writer, value_.mediaDetails)
        writer.name("caption")
        nullableRenderedStringAdapter.toJson(writer, value_.renderedCaption)
        writer.endObject()
    }
}
