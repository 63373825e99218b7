/*
 * Converts a LayoutCategoryArticle to and from a JSON object with the keys url, title and
 * featured. The two string fields share one String adapter, and featured goes through a
 * LayoutPostArticle adapter taken from the same Moshi. fromJson matches each key by its position
 * in options, and toJson writes the keys in that same order. In both directions, all three values
 * must be present and non-null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LayoutCategoryArticleJsonAdapter(moshi: Moshi) : JsonAdapter<LayoutCategoryArticle>() {
    /**
     * The position of each name here is the number selectName returns, so reordering this list
     * would require renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "title", "featured")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val layoutPostArticleAdapter: JsonAdapter<LayoutPostArticle> =
        moshi.adapter(LayoutPostArticle::class.java, emptySet(), "featured")

    override fun toString(): String = "GeneratedJsonAdapter(LayoutCategoryArticle)"

    override fun fromJson(reader: JsonReader): LayoutCategoryArticle {
        var url: String? = null
        var title: String? = null
        var featured: LayoutPostArticle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1, so an extra key such as "author" is skipped with its
            // value instead of failing the parse; if a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, naming the field, while a key that never
                // appears is caught only after the loop.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> featured = layoutPostArticleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featured", "featured", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are still null here and throw missingProperty, so an object
        // lacking any one of the three fields cannot be built.
        return LayoutCategoryArticle(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                featured = featured ?: throw Util.missingProperty("featured", "featured", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LayoutCategoryArticle?) {
        if (value_ == null) {
            // A null value is rejected instead of writing JSON null, so callers that need nulls
            // must wrap this adapter in nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("featured")
        layoutPostArticleAdapter.toJson(writer, value_.featured)
        writer.endObject()
    }
}
