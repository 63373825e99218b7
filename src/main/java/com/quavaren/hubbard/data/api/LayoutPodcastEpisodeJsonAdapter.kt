/*
 * Converts LayoutPodcastEpisode objects to and from JSON objects whose keys ID, title,
 * post_date_gmt, meta and drawerLabel map onto its five properties. Each value goes through a
 * Moshi adapter built once from the supplied Moshi instance. fromJson reads keys in any order into
 * locals, skips unknown keys and requires the four non-label values to be present and non-null. It
 * then uses the primary constructor when drawerLabel appeared, or otherwise a reflectively found
 * defaults constructor cached in constructorRef; toJson writes all five keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LayoutPodcastEpisodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LayoutPodcastEpisode>() {
    /**
     * Key order here fixes the indexes selectName returns in fromJson, so reordering it means
     * renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "title", "post_date_gmt",
        "meta", "drawerLabel")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val renderedStringAdapter: JsonAdapter<RenderedString> =
        moshi.adapter(RenderedString::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "postDateString")

    private val layoutPodcastEpisodeMetaAdapter: JsonAdapter<LayoutPodcastEpisodeMeta> =
        moshi.adapter(LayoutPodcastEpisodeMeta::class.java, emptySet(), "meta")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "drawerLabel")

    @Volatile
    private var constructorRef: Constructor<LayoutPodcastEpisode>? = null

    override fun fromJson(reader: JsonReader): LayoutPodcastEpisode? {
        var id: Int? = null
        var title: RenderedString? = null
        var postDateString: String? = null
        var meta: LayoutPodcastEpisodeMeta? = null
        var drawerLabel: String? = null
        // Starts with every bit set; only reading drawerLabel clears a bit, so after the loop the
        // mask records whether that key appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for an unknown key; in that case
            // the name is not consumed, so skipName must run before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here with the reader's path,
                    // while an absent key fails only after the object has ended.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
                }
                1 -> {
                    title = renderedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    postDateString = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postDateString", "post_date_gmt",
                            reader)
                }
                3 -> {
                    meta = layoutPodcastEpisodeMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                }
                4 -> {
                    drawerLabel = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null is kept
                    // instead of being replaced by the constructor's default.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with drawerLabel present, -1 and 0xffffffef gives 0xffffffef, taking the direct
        // constructor path; without it the mask stays -1 and the defaults path runs.
        return if (mask == 0xffffffef.toInt()) {
            LayoutPodcastEpisode(
                id = id ?: throw Util.missingProperty("id", "ID", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                postDateString = postDateString ?: throw Util.missingProperty("postDateString", "post_date_gmt", reader),
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
                drawerLabel = drawerLabel
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LayoutPodcastEpisode> =
                this.constructorRef ?: LayoutPodcastEpisode::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, RenderedString::class.java, String::class.java,
                    LayoutPodcastEpisodeMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in mask tell this constructor which parameters to replace with their
            // declared defaults; the trailing null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "ID", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                postDateString ?: throw Util.missingProperty("postDateString", "post_date_gmt", reader),
                meta ?: throw Util.missingProperty("meta", "meta", reader),
                drawerLabel,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LayoutPodcastEpisode?) {
        // Null is refused rather than written; callers that need to write null wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        renderedStringAdapter.toJson(writer, value_.title)
        writer.name("post_date_gmt")
        stringAdapter.toJson(writer, value_.postDateString)
        writer.name("meta")
        layoutPodcastEpisodeMetaAdapter.toJson(writer, value_.meta)
        // This key is always emitted, and a null drawerLabel is handed to the nullable adapter.
        writer.name("drawerLabel")
        nullableStringAdapter.toJson(writer, value_.drawerLabel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LayoutPodcastEpisode)"
}
