/*
 * Turns one gallery entry into a PostGalleryItem and back. Only acf_fc_layout is required; image,
 * embed, oembed and caption may be absent or null and then stay null in the result. Reading
 * collects values in any key order and builds the item after the object closes, so a missing
 * layout is reported only at that point. Writing emits all five keys in a fixed order. The image,
 * embed and oembed values go through adapters that Moshi supplies for the UnsafeHubbardType
 * qualifier; the rest go through plain string adapters.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostGalleryItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostGalleryItem>() {
    /**
     * The JSON key "oembed" maps to the oEmbed property and "caption" to captionInternal; indices
     * 0 to 4 match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("acf_fc_layout", "image", "embed", "oembed", "caption")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "layout")

    /**
     * Passing the UnsafeHubbardType qualifier makes Moshi pick the adapter registered for that
     * annotation instead of the plain PostGalleryImage adapter.
     */
    private val nullablePostGalleryImageAtUnsafeHubbardTypeAdapter: JsonAdapter<PostGalleryImage?> =
        moshi.adapter(PostGalleryImage::class.java, setOf(UnsafeHubbardType()), "image")

    /**
     * embed and oembed share this one qualified adapter.
     */
    private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(UnsafeHubbardType()), "embed")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "captionInternal")

    /**
     * 37 is the length of the text: the 21-character prefix, the 15-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PostGalleryItem").append(')') }

    override fun fromJson(reader: JsonReader): PostGalleryItem {
        var layout: String? = null
        var image: PostGalleryImage? = null
        var embed: String? = null
        var oEmbed: String? = null
        var captionInternal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // layout is the only field where a JSON null throws. For example,
                // {"acf_fc_layout":null} fails here, while {"caption":null} just leaves
                // captionInternal null.
                0 -> layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
                    "acf_fc_layout", reader)
                1 -> image = nullablePostGalleryImageAtUnsafeHubbardTypeAdapter.fromJson(reader)
                2 -> embed = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, since each branch simply reassigns.
                3 -> oEmbed = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                4 -> captionInternal = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only {"acf_fc_layout":"image"} read, the item gets that layout and four nulls.
        return PostGalleryItem(
            layout = layout ?: throw Util.missingProperty("layout", "acf_fc_layout", reader),
            image = image,
            embed = embed,
            oEmbed = oEmbed,
            captionInternal = captionInternal
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostGalleryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acf_fc_layout")
        stringAdapter.toJson(writer, value_.layout)
        writer.name("image")
        nullablePostGalleryImageAtUnsafeHubbardTypeAdapter.toJson(writer, value_.image)
        writer.name("embed")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.embed)
        writer.name("oembed")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.oEmbed)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.captionInternal)
        writer.endObject()
    }
}
