/*
 * Converts between JSON and GlobalTheme, which has three optional strings: highlight_color,
 * station_logo and player_button_color. fromJson stores each recognised key's value as read and
 * skips the rest. It does not parse colours or check for nulls. toJson writes all three keys in a
 * fixed order.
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
class GlobalThemeJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalTheme>() {
    /**
     * fromJson's when branches on positions 0 to 2 here, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("highlight_color", "station_logo", "player_button_color")

    /**
     * One String adapter reads all three keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "highlightColor")

    override fun toString(): String = "GeneratedJsonAdapter(GlobalTheme)"

    override fun fromJson(reader: JsonReader): GlobalTheme {
        var highlightColor: String? = null
        var stationLogo: String? = null
        var playerButtonColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Values are kept as raw strings; a colour such as "#FF0000" is not checked here.
                0 -> highlightColor = nullableStringAdapter.fromJson(reader)
                1 -> stationLogo = nullableStringAdapter.fromJson(reader)
                2 -> playerButtonColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"station_logo":null,"foo":1} gives null for all three fields and skips the
        // unknown key.
        return GlobalTheme(
            highlightColor = highlightColor,
            stationLogo = stationLogo,
            playerButtonColor = playerButtonColor,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GlobalTheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still named; the writer's serializeNulls setting decides whether they
        // appear.
        writer.name("highlight_color")
        nullableStringAdapter.toJson(writer, value_.highlightColor)
        writer.name("station_logo")
        nullableStringAdapter.toJson(writer, value_.stationLogo)
        writer.name("player_button_color")
        nullableStringAdapter.toJson(writer, value_.playerButtonColor)
        writer.endObject()
    }
}
