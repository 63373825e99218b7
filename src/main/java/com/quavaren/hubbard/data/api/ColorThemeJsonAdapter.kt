/*
 * Maps the four nullable string properties of ColorTheme to the snake_case keys background_color,
 * background_image, icon_color and highlight_color. One string adapter serves all four fields.
 * fromJson fills whichever keys appear, in any order, and skips the rest, so an object with none
 * of the four keys gives a ColorTheme of all nulls. toJson always writes the four names in the
 * same fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Written by hand in the shape Moshi's code generator gives a class of nullable strings: every
 * key is optional and an absent or null key reads as null.
 */
class ColorThemeJsonAdapter(moshi: Moshi) : JsonAdapter<ColorTheme>() {
    /**
     * Each name's position here is its case number in fromJson, from 0 (background_color) to 3
     * (highlight_color); reordering this list means reordering the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background_color", "background_image", "icon_color", "highlight_color")

    /**
     * One adapter is shared by all four fields, though it is created under the first property's
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    override fun toString(): String = "GeneratedJsonAdapter(ColorTheme)"

    override fun fromJson(reader: JsonReader): ColorTheme {
        var backgroundColor: String? = null
        var backgroundImage: String? = null
        var iconColor: String? = null
        var highlightColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                1 -> backgroundImage = nullableStringAdapter.fromJson(reader)
                2 -> iconColor = nullableStringAdapter.fromJson(reader)
                3 -> highlightColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as a fifth color is dropped with its value, so extra
                    // server fields don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared is passed as null, as is any key that was sent as JSON null.
        return ColorTheme(
            backgroundColor = backgroundColor,
            backgroundImage = backgroundImage,
            iconColor = iconColor,
            highlightColor = highlightColor,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ColorTheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list, whatever order they were read
        // in.
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("background_image")
        nullableStringAdapter.toJson(writer, value_.backgroundImage)
        writer.name("icon_color")
        nullableStringAdapter.toJson(writer, value_.iconColor)
        writer.name("highlight_color")
        nullableStringAdapter.toJson(writer, value_.highlightColor)
        writer.endObject()
    }
}
