/*
 * Converts Post objects to and from a JSON object, with one Moshi adapter per value type built
 * once from the given Moshi instance. fromJson walks the object's keys and matches each one by
 * index against the options table. It decodes each value into a local variable and builds the Post
 * only after the closing brace, so the order of keys in the input does not matter. Five fields are
 * required and fail the read when null or absent, and image is assigned after construction only if
 * its key appeared. toJson writes every field back under the same JSON names.
 */
package com.quavaren.wtop.data

import com.quavaren.hubbard.data.StringArrayMaybeStringHubbardType
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.quavaren.hubbard.data.api.AuthorDetail
import com.quavaren.hubbard.data.api.RenderedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The constructor argument is used only to build the adapter fields below; the instance keeps no
 * reference to it.
 */
class PostJsonAdapter(moshi: Moshi): JsonAdapter<Post>() {

    /**
     * selectName returns the position of a key in this list, so this order must stay in step with
     * the numbered branches in fromJson; for example, "image" is index 20 and lands in branch 20.
     * A new key has to be appended both here and there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "date_gmt",
        "link",
        "title",
        "content",
        "author",
        "author_detail",
        "featured_media",
        "format",
        "categories",
        "image_credit",
        "redirection",
        "dfp_post_head",
        "dfp_post_content",
        "dfp_post_content_2",
        "custom_gallery",
        "article_related_alerts",
        "shortcode_related_stories",
        "primary_category",
        "image",
    )

    /**
     * The UnsafeHubbardType qualifier makes Moshi use the adapter registered for that annotation
     * instead of the plain Int adapter. The trailing string in each adapter call is the name Moshi
     * uses when reporting that lookup.
     */
    private val nullableIntAtUnsafeHubbardTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            setOf(UnsafeHubbardType()),
            "id"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Shared by date_gmt and link, even though its label names only gmtDate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "gmtDate"
    )

    private val renderedStringAdapter: JsonAdapter<RenderedString> =
        moshi.adapter(RenderedString::class.java, emptySet(), "title")

    private val nullableRenderedStringAdapter: JsonAdapter<RenderedString?> =
        moshi.adapter(RenderedString::class.java, emptySet(), "content")

    /**
     * Shared by author and featured_media; Int::class.java is the primitive int type, unlike the
     * boxed Int::class.javaObjectType used for id and categories.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "authorId"
    )

    private val nullableAuthorDetailAdapter: JsonAdapter<AuthorDetail?> =
        moshi.adapter(AuthorDetail::class.java, emptySet(), "authorDetail")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "categories",
    )

    private val nullableRedirectionAtUnsafeHubbardTypeAdapter: JsonAdapter<Redirection?> =
        moshi.adapter(
            Redirection::class.java,
            setOf(UnsafeHubbardType()),
            "redirection"
        )

    private val nullableListOfPostGalleryItemAdapter: JsonAdapter<List<PostGalleryItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PostGalleryItem::class.java),
            emptySet(),
            "galleryItems"
        )

    /**
     * The StringArrayMaybeStringHubbardType qualifier selects the adapter registered for it, and
     * that adapter handles article_related_alerts in both directions.
     */
    private val nullableListOfStringAtStringArrayMaybeStringHubbardTypeAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            setOf(StringArrayMaybeStringHubbardType()),
            "relatedAlerts"
        )

    private val nullablePostRelatedStoriesAdapter: JsonAdapter<PostRelatedStories?> =
        moshi.adapter(PostRelatedStories::class.java, emptySet(), "relatedStoriesInternal")

    /**
     * Every field starts as null and is filled only if its key is present; a repeated key
     * overwrites the earlier value, so the last one read wins.
     */
    override fun fromJson(reader: JsonReader): Post {
        var id: Int? = null
        var type: String? = null
        var date: String? = null
        var link: String? = null
        var title: RenderedString? = null
        var content: RenderedString? = null
        var author: Int? = null
        var authorDetail: AuthorDetail? = null
        var featuredMedia: Int? = null
        var format: String? = null
        var categories: List<Int>? = null
        var imageCredit: String? = null
        var redirection: Redirection? = null
        var dfpPostHead: String? = null
        var dfpPostContent: String? = null
        var dfpPostContent2: String? = null
        var customGallery: List<PostGalleryItem>? = null
        var articleRelatedAlerts: List<String>? = null
        var shortcodeRelatedStories: PostRelatedStories? = null
        var primaryCategory: String? = null
        var image: String? = null
        // Tells "image key absent" apart from "image key present with null", which the image
        // variable alone cannot show.
        var haveImage = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAtUnsafeHubbardTypeAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> {
                    date = stringAdapter.fromJson(reader)
                    // A JSON null in a required field fails here, naming both the Kotlin and JSON
                    // names and the reader's path; a key that never appears is caught later, when
                    // the Post is built.
                    if (date == null) {
                        throw Util.unexpectedNull("gmtDate", "date_gmt", reader)
                    }
                }

                3 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
                4 -> {
                    title = renderedStringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                5 -> content = nullableRenderedStringAdapter.fromJson(reader)
                6 -> {
                    author = intAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("authorId", "author", reader)
                    }
                }

                7 -> authorDetail = nullableAuthorDetailAdapter.fromJson(reader)
                8 -> {
                    featuredMedia = intAdapter.fromJson(reader)
                    if (featuredMedia == null) {
                        throw Util.unexpectedNull("featuredMedia","featured_media", reader)
                    }
                }
                9 -> format = nullableStringAdapter.fromJson(reader)
                10 -> categories = nullableListOfIntAdapter.fromJson(reader)
                11 -> imageCredit = nullableStringAdapter.fromJson(reader)
                12 -> redirection = nullableRedirectionAtUnsafeHubbardTypeAdapter.fromJson(reader)
                13 -> dfpPostHead = nullableStringAdapter.fromJson(reader)
                14 -> dfpPostContent = nullableStringAdapter.fromJson(reader)
                15 -> dfpPostContent2 = nullableStringAdapter.fromJson(reader)
                16 -> customGallery = nullableListOfPostGalleryItemAdapter.fromJson(reader)
                17 -> articleRelatedAlerts =
                    nullableListOfStringAtStringArrayMaybeStringHubbardTypeAdapter.fromJson(reader)
                18 -> shortcodeRelatedStories =
                    nullablePostRelatedStoriesAdapter.fromJson(reader)
                19 -> primaryCategory = nullableStringAdapter.fromJson(reader)
                20 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    haveImage = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the key and skipValue drops the whole value, nested objects
                    // included, so unknown fields do not break the loop.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned for whatever encloses
        // this object, such as a list of posts.
        reader.endObject()

        // The elvis throws cover keys that never appeared: for example, an object lacking "link"
        // fails with a missing-property error for link. Optional fields such as content or
        // categories are simply left null.
        val post = Post(
            id = id,
            type = type,
            gmtDate = date ?: throw Util.missingProperty("gmtDate", "date_gmt", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content,
            authorId = author ?: throw Util.missingProperty("authorId", "author", reader),
            authorDetail = authorDetail,
            featuredMedia = featuredMedia ?: throw Util.missingProperty("featuredMedia", "featured_media", reader),
            format = format,
            categories = categories,
            imageCredit = imageCredit,
            redirection = redirection,
            dfpHead = dfpPostHead,
            dfpContent = dfpPostContent,
            dfpContent2 = dfpPostContent2,
            galleryItems = customGallery,
            relatedAlerts = articleRelatedAlerts,
            relatedStoriesInternal = shortcodeRelatedStories,
            primaryCategory = primaryCategory
        )

        // When the key is absent, post.image keeps whatever value Post itself gives it; when the
        // key is present, even a JSON null is written through.
        if (haveImage) {
            post.image = image
        }

        return post
    }

    override fun toJson(writer: JsonWriter, value_: Post?) {
        // A null Post is refused, so callers that need nulls must wrap the adapter with
        // nullSafe().
        val post = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Fields are written in options order under their JSON names, so fromJson can read the
        // output back. Whether null values are emitted or their names dropped depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAtUnsafeHubbardTypeAdapter.toJson(writer, post.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, post.type)
        writer.name("date_gmt")
        stringAdapter.toJson(writer, post.gmtDate)
        writer.name("link")
        stringAdapter.toJson(writer, post.link)
        writer.name("title")
        renderedStringAdapter.toJson(writer, post.title)
        writer.name("content")
        nullableRenderedStringAdapter.toJson(writer, post.content)
        writer.name("author")
        intAdapter.toJson(writer, post.authorId)
        writer.name("author_detail")
        nullableAuthorDetailAdapter.toJson(writer, post.authorDetail)
        writer.name("featured_media")
        intAdapter.toJson(writer, post.featuredMedia)
        writer.name("format")
        nullableStringAdapter.toJson(writer, post.format)
        writer.name("categories")
        nullableListOfIntAdapter.toJson(writer, post.categories)
        writer.name("image_credit")
        nullableStringAdapter.toJson(writer, post.imageCredit)
        writer.name("redirection")
        nullableRedirectionAtUnsafeHubbardTypeAdapter.toJson(writer, post.redirection)
        writer.name("dfp_post_head")
        nullableStringAdapter.toJson(writer, post.dfpHead)
        writer.name("dfp_post_content")
        nullableStringAdapter.toJson(writer, post.dfpContent)
        writer.name("dfp_post_content_2")
        nullableStringAdapter.toJson(writer, post.dfpContent2)
        writer.name("custom_gallery")
        nullableListOfPostGalleryItemAdapter.toJson(writer, post.galleryItems)
        writer.name("article_related_alerts")
        nullableListOfStringAtStringArrayMaybeStringHubbardTypeAdapter.toJson(
            writer,
            post.relatedAlerts
        )
        writer.name("shortcode_related_stories")
        nullablePostRelatedStoriesAdapter.toJson(writer, post.relatedStoriesInternal)
        writer.name("primary_category")
        nullableStringAdapter.toJson(writer, post.primaryCategory)
        writer.name("image")
        nullableStringAdapter.toJson(writer, post.image)
        writer.endObject()
    }

    /**
     * The capacity 26 is exactly the length of "GeneratedJsonAdapter(" (21) plus "Post" (4) plus
     * ")" (1).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Post")
        append(')')
    }
}
