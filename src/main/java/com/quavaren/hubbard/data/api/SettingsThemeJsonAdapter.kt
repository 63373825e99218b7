/*
 * Converts between a JSON theme object and SettingsTheme, whose four parts are all required. Each
 * key's value is handed to a child adapter: one for global, one shared by header and footer, and
 * one for hamburger. A part given as JSON null fails immediately, while a part left out fails only
 * after the whole object has been read. Unknown keys are skipped.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsThemeJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsTheme>() {

    /**
     * Index order here must match the when branches in fromJson: 0 global, 1 header, 2 footer, 3
     * hamburger.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("global", "header",
        "footer", "hamburger")

    private val globalThemeAdapter: JsonAdapter<GlobalTheme> = moshi.adapter(GlobalTheme::class.java,
        emptySet(), "global")

    /**
     * Header and footer share this adapter because both are ColorTheme values, so any change to
     * how it reads affects both.
     */
    private val colorThemeAdapter: JsonAdapter<ColorTheme> = moshi.adapter(ColorTheme::class.java,
        emptySet(), "header")

    private val hamburgerThemeAdapter: JsonAdapter<HamburgerTheme> =
        moshi.adapter(HamburgerTheme::class.java, emptySet(), "hamburger")

    override fun fromJson(reader: JsonReader): SettingsTheme {
        var global: GlobalTheme? = null
        var header: ColorTheme? = null
        var footer: ColorTheme? = null
        var hamburger: HamburgerTheme? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> global = globalThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "global", "global", reader)
                1 -> header = colorThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "header_", "header", reader)
                2 -> footer = colorThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "footer", "footer", reader)
                3 -> hamburger = hamburgerThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hamburger", "hamburger", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only global, header and footer gets through the loop and
        // throws here for hamburger.
        return SettingsTheme(
            global = global ?: throw Util.missingProperty("global", "global", reader),
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            footer = footer ?: throw Util.missingProperty("footer", "footer", reader),
            hamburger = hamburger ?: throw Util.missingProperty("hamburger", "hamburger", reader)
        )
    }

    /**
     * Writes all four keys in table order and rejects a null SettingsTheme rather than writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsTheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("global")
        globalThemeAdapter.toJson(writer, value_.global)
        writer.name("header")
        colorThemeAdapter.toJson(writer, value_.header)
        writer.name("footer")
        colorThemeAdapter.toJson(writer, value_.footer)
        writer.name("hamburger")
        hamburgerThemeAdapter.toJson(writer, value_.hamburger)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the result: 21 for the prefix, 13 for SettingsTheme and 1 for the
     * closing bracket.
     */
    override fun toString(): String = StringBuilder(35)
        .append("GeneratedJsonAdapter(")
        .append("SettingsTheme")
        .append(')')
        .toString()
}
