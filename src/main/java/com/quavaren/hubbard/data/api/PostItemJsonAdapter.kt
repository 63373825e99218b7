/*
 * Converts between a JSON post object and PostItem using Moshi's streaming reader and writer.
 * Reading walks the object's keys once and matches each against a fixed option table. Each matched
 * value goes to a child adapter fetched from the Moshi instance at construction, and unmatched
 * keys are skipped. Seven fields are required and three may be null or absent. A required field
 * that is JSON null fails at once, while one that never appears fails only after the whole object
 * has been read. Writing emits all ten keys in the table's order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostItemJsonAdapter(moshi: Moshi) : JsonAdapter<PostItem>() {

    /**
     * Order matters: selectName returns the position of a matched key in this list, so the indices
     * in fromJson's when must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "date_gmt",
        "modified_gmt", "link", "title", "content", "featured_media", "categories",
        "author_detail", "youtube_video_id")

    /**
     * The trailing string only names the field in Moshi's lookup error messages; this one adapter
     * serves both id and featured_media.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by date_gmt, modified_gmt and link, all of which must be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "gmtDate")

    private val renderedStringAdapter: JsonAdapter<RenderedString> =
        moshi.adapter(RenderedString::class.java, emptySet(), "title")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "categories")

    private val nullableAuthorDetailAdapter: JsonAdapter<AuthorDetail?> =
        moshi.adapter(AuthorDetail::class.java, emptySet(), "authorDetail")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "youtubeVideoId")

    /**
     * Each field starts as null to mean not yet seen; if a key appears twice, the later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): PostItem {
        var id: Int? = null
        var gmtDate: String? = null
        var gmtModifiedDate: String? = null
        var link: String? = null
        var title: RenderedString? = null
        var content: RenderedString? = null
        var featuredMedia: Int? = null
        var categories: List<Int>? = null
        var authorDetail: AuthorDetail? = null
        var youtubeVideoId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws straight away rather than waiting for
                // the missing-property checks after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> gmtDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gmtDate",
                    "date_gmt", reader)
                2 -> gmtModifiedDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("gmtModifiedDate", "modified_gmt", reader)
                3 -> link = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("link", "link", reader)
                4 -> title = renderedStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                5 -> content = renderedStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("content", "content", reader)
                6 -> featuredMedia = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("featuredMedia", "featured_media", reader)
                // Nullable fields take whatever the adapter returns, so an explicit JSON null and
                // an absent key both end up as null.
                7 -> categories = nullableListOfIntAdapter.fromJson(reader)
                8 -> authorDetail = nullableAuthorDetailAdapter.fromJson(reader)
                9 -> youtubeVideoId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next selectName call would land on
                    // the stray value instead of a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a post with no featured_media key gets through the loop but throws here,
        // naming both featuredMedia and featured_media.
        return PostItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            gmtDate = gmtDate ?: throw Util.missingProperty("gmtDate", "date_gmt", reader),
            gmtModifiedDate = gmtModifiedDate ?:
                    throw Util.missingProperty("gmtModifiedDate", "modified_gmt", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            featuredMedia = featuredMedia ?:
                    throw Util.missingProperty("featuredMedia", "featured_media", reader),
            categories = categories,
            authorDetail = authorDetail,
            youtubeVideoId = youtubeVideoId
        )
    }

    /**
     * Callers that may hold a null PostItem must wrap this adapter with nullSafe(), as the message
     * says.
     */
    override fun toJson(writer: JsonWriter, value_: PostItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("date_gmt")
        stringAdapter.toJson(writer, value_.gmtDate)
        writer.name("modified_gmt")
        stringAdapter.toJson(writer, value_.gmtModifiedDate)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("title")
        renderedStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        renderedStringAdapter.toJson(writer, value_.content)
        writer.name("featured_media")
        intAdapter.toJson(writer, value_.featuredMedia)
        writer.name("categories")
        nullableListOfIntAdapter.toJson(writer, value_.categories)
        writer.name("author_detail")
        nullableAuthorDetailAdapter.toJson(writer, value_.authorDetail)
        writer.name("youtube_video_id")
        nullableStringAdapter.toJson(writer, value_.youtubeVideoId)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of the result: 21 characters for the prefix, 8 for PostItem
     * and 1 for the closing bracket.
     */
    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(")
        .append("PostItem")
        .append(')')
        .toString()
}
