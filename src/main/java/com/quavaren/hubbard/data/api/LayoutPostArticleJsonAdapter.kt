/*
 * Reads and writes LayoutPostArticle JSON by matching the thirteen wire names in options to
 * constructor arguments. fromJson gathers each field into a local and records in a bitmask which
 * defaulted parameters were seen. It then calls either the primary constructor or Kotlin's
 * synthetic defaults constructor, whose reflective handle is cached in constructorRef. toJson
 * writes every property back under the same names, using the raw internal fields rather than the
 * derived ones. The three delegate adapters are obtained from the given Moshi instance at
 * construction.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LayoutPostArticleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LayoutPostArticle>() {
    /**
     * selectName returns positions in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "type", "url", "title", "date_gmt", "modified_gmt",
            "primary_category", "image", "photo_credit", "alert_label",
            "icon", "excerpt", "link"
        )

    /**
     * Asking with the UnsafeHubbardType qualifier means whatever adapter Moshi has registered for
     * that annotation decodes id.
     */
    private val nullableIntAtUnsafeHubbardTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, setOf(
                UnsafeHubbardType()
            ), "id"
        )

    private val layoutPostTypeAdapter: JsonAdapter<LayoutPostType> =
        moshi.adapter(LayoutPostType::class.java, emptySet(), "type")

    /**
     * One string adapter serves every string field; the url name only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Filled on the first read that lacks a defaulted field. Volatile makes the cached handle
     * visible to other threads, and concurrent first reads may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<LayoutPostArticle>? = null

    /**
     * The capacity of 39 equals the length of the fixed text.
     */
    override fun toString(): String {
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(LayoutPostArticle)")
            .toString()
    }

    override fun fromJson(reader: JsonReader): LayoutPostArticle {
        var id: Int? = null
        var type: LayoutPostType? = null
        var url: String? = null
        var title: String? = null
        var gmtDate: String? = null
        var gmtModified: String? = null
        var primaryCategory: String? = null
        var image: String? = null
        var photoCredit: String? = null
        var alertLabel: String? = null
        var icon: String? = null
        var excerpt: String? = null
        var link: String? = null
        // Starts with every bit set, since the OR terms add nothing. Reading a defaulted field
        // clears the bit at its parameter position, for example url is parameter 2, so bit 0x4.
        var mask = 0xffffffff.toInt() or 0x00000100 or 0x00000200
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAtUnsafeHubbardTypeAdapter.fromJson(reader)

                1 -> {
                    type = layoutPostTypeAdapter.fromJson(reader)
                    // This check only catches an explicit null type; a type key that never appears
                    // is caught when the object is built.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> title = nullableStringAdapter.fromJson(reader)

                4 -> gmtDate = nullableStringAdapter.fromJson(reader)

                5 -> gmtModified = nullableStringAdapter.fromJson(reader)

                6 -> primaryCategory = nullableStringAdapter.fromJson(reader)

                7 -> image = nullableStringAdapter.fromJson(reader)

                8 -> {
                    photoCredit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    alertLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    excerpt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }

                12 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional parameters were present, so the primary constructor can be used
        if (mask == 0xffffe0fb.toInt()) {
            // Absent fields that have no default, such as id or title, are passed as the null
            // their locals started with.
            @Suppress("UNCHECKED_CAST")
            return LayoutPostArticle(
                id = id,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                url = url,
                title = title,
                gmtDate = gmtDate,
                gmtModified = gmtModified,
                primaryCategory = primaryCategory,
                image = image,
                photoCreditInternal = photoCredit,
                alertLabelInternal = alertLabel,
                icon = icon,
                excerpt = excerpt,
                linkInternal = link,
            )
        } else {
            // Looks up the synthetic constructor that takes the thirteen fields, the mask and a
            // marker.
            val localConstructor: Constructor<LayoutPostArticle> = constructorRef ?:
                LayoutPostArticle::class.java.getDeclaredConstructor(
                    Integer::class.java,
                    LayoutPostType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // With only link absent, the mask is 0xfffff0fb, and its set 0x1000 bit makes the
            // constructor use linkInternal's default of null.
            return localConstructor.newInstance(
                id,
                type ?: throw Util.missingProperty("type", "type", reader),
                url,
                title,
                gmtDate,
                gmtModified,
                primaryCategory,
                image,
                photoCredit,
                alertLabel,
                icon,
                excerpt,
                link,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LayoutPostArticle?,
    ) {
        if (value_
                ==
                null
        ) {
            // Null top-level values are refused; wrapping this adapter with nullSafe lets them be
            // written.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every name is written even when its value is null; whether a null pair appears in the
        // output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAtUnsafeHubbardTypeAdapter.toJson(writer, value_.id)

        writer.name("type")
        layoutPostTypeAdapter.toJson(writer, value_.type)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("date_gmt")
        nullableStringAdapter.toJson(writer, value_.gmtDate)

        writer.name("modified_gmt")
        nullableStringAdapter.toJson(writer, value_.gmtModified)

        writer.name("primary_category")
        nullableStringAdapter.toJson(writer, value_.primaryCategory)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)

        // The raw fields are written, so an empty photo credit or an alert label of None survives
        // a round trip instead of becoming null.
        writer.name("photo_credit")
        nullableStringAdapter.toJson(writer, value_.photoCreditInternal)

        writer.name("alert_label")
        nullableStringAdapter.toJson(writer, value_.alertLabelInternal)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)

        writer.name("excerpt")
        nullableStringAdapter.toJson(writer, value_.excerpt)

        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.linkInternal)

        writer.endObject()
    }
}
