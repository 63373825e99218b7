/*
 * Converts between JSON objects and Notification values with Moshi, matching the wire names in
 * options to constructor parameters in both directions. fromJson reads each known key through one
 * of three shared delegate adapters. It rejects JSON null on required keys, skips unknown keys,
 * and afterwards checks that the required keys appeared at all. A bit mask records whether
 * showExpire was present: if it was, the primary constructor is called directly; if not, a
 * default-argument constructor is looked up by reflection and cached in constructorRef. toJson
 * writes the same keys in the same order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order, and inserting a name shifts every later index. The key
     * "include_type_url" is read into audioUrl and "rich_media_type_url" into imageUrlString.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "type_id",
            "text", "icon", "url", "showExpire", "date", "expire", "clicked", "seen", "viewed",
            "include_type", "include_type_url", "video_url", "rich_media_type",
            "rich_media_type_url")

    /**
     * One String adapter serves every non-null String property. A JSON null read through it comes
     * back as null, which fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Shared by every optional String property, so a JSON null just leaves the local as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "showExpire")

    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    override fun fromJson(reader: JsonReader): Notification {
        var id: String? = null
        var type: String? = null
        var typeId: String? = null
        var text: String? = null
        var icon: String? = null
        var url: String? = null
        // Starts as false only so the slot has a value. When showExpire is absent, the mask path
        // below has the constructor supply its own default instead.
        var shouldExpire: Boolean? = false
        var dateString: String? = null
        var expireString: String? = null
        var clickedString: String? = null
        var seenString: String? = null
        var viewedString: String? = null
        var includeType: String? = null
        var audioUrl: String? = null
        var videoUrl: String? = null
        var richMediaType: String? = null
        var imageUrlString: String? = null
        // With every bit set, the default-argument constructor uses the default for each parameter
        // that has one. Reading showExpire clears bit 6, which stands for the seventh parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(this.options)) {
            -1 -> {
                // Both the name and the value must be consumed, or the next hasNext/selectName
                // call would land on the unknown value.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                id = this.stringAdapter.fromJson(reader)
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }
            }
            1 -> {
                type = this.stringAdapter.fromJson(reader)
                if (type == null) {
                    throw Util.unexpectedNull("type", "type", reader)
                }
            }
            2 -> {
                typeId = this.stringAdapter.fromJson(reader)
                if (typeId == null) {
                    throw Util.unexpectedNull("typeId", "type_id", reader)
                }
            }
            3 -> {
                text = this.stringAdapter.fromJson(reader)
                if (text == null) {
                    throw Util.unexpectedNull("text", "text", reader)
                }
            }
            4 -> icon = this.nullableStringAdapter.fromJson(reader)
            5 -> url = this.nullableStringAdapter.fromJson(reader)
            6 -> {
                shouldExpire = this.booleanAdapter.fromJson(reader)
                if (shouldExpire == null) {
                    throw Util.unexpectedNull("showExpire", "showExpire", reader)
                }
                // Clearing bit 6 (value 64) from -1 gives 0xffffffbf, which is -65, marking
                // showExpire as explicitly supplied.
                mask0 = mask0 and 0xffffffbf.toInt()
            }
            7 -> {
                dateString = this.stringAdapter.fromJson(reader)
                if (dateString == null) {
                    throw Util.unexpectedNull("dateString", "date", reader)
                }
            }
            8 -> expireString = this.nullableStringAdapter.fromJson(reader)
            9 -> clickedString = this.nullableStringAdapter.fromJson(reader)
            10 -> seenString = this.nullableStringAdapter.fromJson(reader)
            11 -> viewedString = this.nullableStringAdapter.fromJson(reader)
            12 -> includeType = this.nullableStringAdapter.fromJson(reader)
            13 -> audioUrl = this.nullableStringAdapter.fromJson(reader)
            14 -> videoUrl = this.nullableStringAdapter.fromJson(reader)
            15 -> richMediaType = this.nullableStringAdapter.fromJson(reader)
            16 -> imageUrlString = this.nullableStringAdapter.fromJson(reader)
            else -> continue
        }
        }
        reader.endObject()
        // This holds only when showExpire was read, so every argument is known and the ordinary
        // constructor can be called without reflection.
        if (mask0 == 0xffffffbf.toInt()) {
            // Branches above can only reject a present null, not a missing key, so presence is
            // checked here in the order id, type, type_id, text, and finally date.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            if (typeId == null) {
                throw Util.missingProperty("typeId", "type_id", reader)
            }
            if (text == null) {
                throw Util.missingProperty("text", "text", reader)
            }
            // shouldExpire is non-null here because the mask shows branch 6 ran and rejected null.
            // A missing date throws from inside the argument list, after the four checks above.
            return Notification(
                id,
                type,
                typeId,
                text,
                icon,
                url,
                shouldExpire!!,
                dateString ?: throw Util.missingProperty("dateString", "date", reader),
                expireString,
                clickedString,
                seenString,
                viewedString,
                includeType,
                audioUrl,
                videoUrl,
                richMediaType,
                imageUrlString
            )
        } else {
            // The parameter list matches the Kotlin default-argument constructor: the 17 property
            // types, then an Int for the mask, then the marker type. Boolean uses the primitive
            // class to match a boolean parameter, and any mismatch makes getDeclaredConstructor
            // throw NoSuchMethodException.
            val localConstructor: Constructor<Notification> = this.constructorRef ?:
            Notification::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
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
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // These are the same presence checks as on the direct path, made before the reflective
            // call so a missing key yields Moshi's missingProperty error.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            } else if (typeId == null) {
                throw Util.missingProperty("typeId", "type_id", reader)
            } else if (text == null) {
                throw Util.missingProperty("text", "text", reader)
            } else if (dateString == null) {
                throw Util.missingProperty("dateString", "date", reader)
            } else {
                // Passing mask0 while it is still -1 tells the constructor to apply defaults
                // wherever it declares them. The trailing null fills the marker parameter.
                return localConstructor.newInstance(id, type, typeId, text, icon, url, shouldExpire, dateString, expireString, clickedString,
                    seenString, viewedString, includeType, audioUrl, videoUrl, richMediaType,
                    imageUrlString, mask0, null)
            }
        }
    }

    /**
     * Writes all 17 keys in the options order, under the wire names fromJson reads, so the output
     * parses back. A null Notification is rejected, so callers that need to write null must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Notification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("type_id")
        this.stringAdapter.toJson(writer, value.typeId)
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, value.icon)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("showExpire")
        this.booleanAdapter.toJson(writer, value.showExpire)
        writer.name("date")
        this.stringAdapter.toJson(writer, value.dateString)
        writer.name("expire")
        this.nullableStringAdapter.toJson(writer, value.expireString)
        writer.name("clicked")
        this.nullableStringAdapter.toJson(writer, value.clickedString)
        writer.name("seen")
        this.nullableStringAdapter.toJson(writer, value.seenString)
        writer.name("viewed")
        this.nullableStringAdapter.toJson(writer, value.viewedString)
        writer.name("include_type")
        this.nullableStringAdapter.toJson(writer, value.includeType)
        writer.name("include_type_url")
        this.nullableStringAdapter.toJson(writer, value.audioUrl)
        writer.name("video_url")
        this.nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("rich_media_type")
        this.nullableStringAdapter.toJson(writer, value.richMediaType)
        writer.name("rich_media_type_url")
        this.nullableStringAdapter.toJson(writer, value.imageUrlString)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 is exactly the length of the appended text: 21 for
        // "GeneratedJsonAdapter(", 12 for "Notification" and 1 for ")".
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(Notification)")
        return sb.toString()
    }
}
