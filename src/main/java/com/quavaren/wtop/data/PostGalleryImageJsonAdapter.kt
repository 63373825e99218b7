/*
 * Reads and writes PostGalleryImage as a JSON object with caption, description, url and sizes.
 * Parsing loops over the keys in any order into nullable locals and skips keys it does not know.
 * After the object closes, it requires caption, description and sizes. Nested sizes data is handed
 * to the adapter that Moshi supplies for PostGallerySizes.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostGalleryImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostGalleryImage>() {
    /**
     * Positions 0 to 3 are the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "description", "url", "sizes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "caption")

    /**
     * Same String type as stringAdapter, but it lets url be null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "url")

    /**
     * Delegates the whole nested sizes object, so its own rules apply inside this parse.
     */
    private val postGallerySizesAdapter: JsonAdapter<PostGallerySizes>
            = moshi.adapter<PostGallerySizes>(PostGallerySizes::class.java, emptySet(), "sizes")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PostGalleryImage").append(')') }

    override fun fromJson(reader: JsonReader): PostGalleryImage {
        var caption: String? = null
        var description: String? = null
        var url: String? = null
        var sizes: PostGallerySizes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
                    "caption", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                // Url is the only optional field; a null value or a missing key both leave it
                // null.
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> sizes = postGallerySizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizes",
                    "sizes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, caption, description and sizes with no url build an image with url null,
        // but no sizes throws a missing-property error.
        return PostGalleryImage(
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            url = url,
            sizes = sizes ?: throw Util.missingProperty("sizes", "sizes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostGalleryImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("url")
        // Writes url even when it is null, with the nullable adapter deciding the output.
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("sizes")
        postGallerySizesAdapter.toJson(writer, value_.sizes)
        writer.endObject()
    }
}
