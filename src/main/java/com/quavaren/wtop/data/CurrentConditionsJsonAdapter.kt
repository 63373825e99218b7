/*
 * Maps a JSON object of current weather readings to CurrentConditions and back, renaming keys such
 * as "temperatureFeelsLike" to feelsLike. Because every property is nullable, reading never fails
 * on a missing or null key, and such fields simply stay null. Writing always names all eight keys
 * in a fixed order.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CurrentConditionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentConditions>() {
    /**
     * Each key's selectName index is its position here, from 0 for "iconCode" through 7 for
     * "wxPhraseLong", and these indices match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconCode", "relativeHumidity",
    "temperature", "temperatureFeelsLike", "temperatureMax24Hour", "temperatureMin24Hour",
            "windSpeed", "wxPhraseLong")
    /**
     * This one nullable Int adapter serves all seven integer fields. A non-integral number such as
     * 21.5 makes it throw rather than round.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            setOf(), "iconCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "description")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CurrentConditions").append(')') }

    /**
     * Each local starts as null, so a key absent from the input leaves that field null, and a key
     * seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CurrentConditions {
        var iconCode: Int? = null
        var relativeHumidity: Int? = null
        var temperature: Int? = null
        var feelsLike: Int? = null
        var high: Int? = null
        var low: Int? = null
        var windSpeed: Int? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> iconCode = this.nullableIntAdapter.fromJson(reader)
                1 -> relativeHumidity = this.nullableIntAdapter.fromJson(reader)
                2 -> temperature = this.nullableIntAdapter.fromJson(reader)
                3 -> feelsLike = this.nullableIntAdapter.fromJson(reader)
                4 -> high = this.nullableIntAdapter.fromJson(reader)
                5 -> low = this.nullableIntAdapter.fromJson(reader)
                6 -> windSpeed = this.nullableIntAdapter.fromJson(reader)
                7 -> description = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field checks happen here, so an empty object {} yields a CurrentConditions
        // with all eight fields null.
        return CurrentConditions(
            iconCode = iconCode,
            relativeHumidity = relativeHumidity,
            temperature = temperature,
            feelsLike = feelsLike,
            high = high,
            low = low,
            windSpeed = windSpeed,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: CurrentConditions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to the value adapters. Whether "key": null appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("iconCode")
        this.nullableIntAdapter.toJson(writer, value.iconCode)
        writer.name("relativeHumidity")
        this.nullableIntAdapter.toJson(writer, value.relativeHumidity)
        writer.name("temperature")
        this.nullableIntAdapter.toJson(writer, value.temperature)
        writer.name("temperatureFeelsLike")
        this.nullableIntAdapter.toJson(writer, value.feelsLike)
        writer.name("temperatureMax24Hour")
        this.nullableIntAdapter.toJson(writer, value.high)
        writer.name("temperatureMin24Hour")
        this.nullableIntAdapter.toJson(writer, value.low)
        writer.name("windSpeed")
        this.nullableIntAdapter.toJson(writer, value.windSpeed)
        writer.name("wxPhraseLong")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
