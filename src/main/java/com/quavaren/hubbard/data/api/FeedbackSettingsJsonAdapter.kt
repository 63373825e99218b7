/*
 * Converts FeedbackSettings to and from a JSON object, using per-type adapters taken from Moshi
 * once at construction. fromJson reads keys in any order, rejects a null enabled, title or
 * custom_links, and records in a bitmask which of message, sections and custom_links appeared. If
 * all three appeared, it calls the constructor directly. Otherwise it passes the mask to the
 * Kotlin defaults constructor, which is found by reflection once and cached. toJson writes all
 * five keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "title", "message", "sections", "custom_links")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableFeedbackSectionsAdapter: JsonAdapter<FeedbackSections?> =
        moshi.adapter(FeedbackSections::class.java, emptySet(), "sections")

    private val listOfListOfStringAdapter: JsonAdapter<List<List<String>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
            String::class.java)), emptySet(), "customLinks")

    /**
     * Caches the reflectively found defaults constructor; it is volatile so a reference stored by
     * one thread is visible to others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackSettings>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FeedbackSettings)"

    override fun fromJson(reader: JsonReader): FeedbackSettings {
        var enabled: Boolean? = null
        var title: String? = null
        var message: String? = null
        var sections: FeedbackSections? = null
        var customLinks: List<List<String>>? = null
        // Starts with every bit set. Bits 2, 3 and 4 match the third, fourth and fifth constructor
        // parameters (message, sections, customLinks), and each is cleared when its key is read,
        // so a bit still set later means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit
                    // "message": null yields null rather than the default.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    sections = nullableFeedbackSectionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    customLinks = listOfListOfStringAdapter.fromJson(reader)
                    // Unlike message and sections, a custom_links key that is present must not be
                    // null; only an absent key falls back to the default.
                    if (customLinks == null) {
                        throw Util.unexpectedNull("customLinks", "custom_links", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE3 is -1 with bits 2, 3 and 4 cleared, so this branch runs only when all three
        // defaulted keys were read. For example, an object with only enabled, title and message
        // leaves the mask at 0xFFFFFFFB and takes the reflective path below.
        if (mask0 == 0xFFFFFFE3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return FeedbackSettings(
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                message = message,
                sections = sections,
                customLinks = customLinks as List<List<String>>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("LocalVariableName")
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructorRef = FeedbackSettings::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, String::class.java,
                        String::class.java, FeedbackSections::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // Arguments follow the constructor's parameter order, then the mask saying which
            // parameters use defaults, then null for the marker parameter. enabled and title still
            // throw here if their keys never appeared.
            return localConstructorRef.newInstance(
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                message,
                sections,
                customLinks,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("sections")
        nullableFeedbackSectionsAdapter.toJson(writer, value_.sections)
        writer.name("custom_links")
        listOfListOfStringAdapter.toJson(writer, value_.customLinks)
        writer.endObject()
    }
}
