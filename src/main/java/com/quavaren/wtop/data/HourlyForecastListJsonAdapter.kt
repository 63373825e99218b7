/*
 * Converts HourlyForecastList to and from a JSON object with the keys iconCode, precipChance,
 * temperature, validTimeUtc and wxPhraseLong. Each list value is handled by a list adapter
 * obtained from the Moshi instance at construction. Reading collects each list into a local and
 * rejects an explicit null at once. After the object closes, it rejects any key that never
 * appeared, and it skips unknown keys. Writing emits the five keys in that fixed order.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HourlyForecastListJsonAdapter(moshi: Moshi) : JsonAdapter<HourlyForecastList>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * iconCode through 4 for wxPhraseLong, and -1 for any other name.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("iconCode", "precipChance", "temperature", "validTimeUtc",
                    "wxPhraseLong")

    /**
     * One adapter serves iconCode, precipChance and temperature, since all three are lists of
     * nullable Int; the elements may be null but the list itself may not.
     */
    private val listOfNullableIntAdapter: JsonAdapter<List<Int?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                    emptySet(),
                    "iconCode")
    private val listOfNullableLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
                    emptySet(),
                    "timestamp")
    private val listOfNullableStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(),
                    "description")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HourlyForecastList")
        append(')')
    }

    /**
     * If a key is repeated in the input, the later value overwrites the earlier one, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): HourlyForecastList {
        var iconCode: List<Int?>? = null
        var precipitationChance: List<Int?>? = null
        var temperature: List<Int?>? = null
        var timestamp: List<Long>? = null
        var description: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the list throws here, and the error names both the
                // Kotlin property and the JSON key.
                0 -> iconCode = listOfNullableIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconCode", "iconCode", reader)
                1 -> precipitationChance = listOfNullableIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("precipitationChance", "precipChance", reader)
                2 -> temperature = listOfNullableIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("temperature", "temperature", reader)
                3 -> timestamp = listOfNullableLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "validTimeUtc", reader)
                4 -> description = listOfNullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "wxPhraseLong", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are found only here, after the whole object is consumed, so the error
        // reports the first absent property in constructor order.
        reader.endObject()
        return HourlyForecastList(
                iconCode = iconCode ?: throw Util.missingProperty("iconCode", "iconCode", reader),
                precipitationChance = precipitationChance
                    ?: throw Util.missingProperty("precipitationChance", "precipChance", reader),
                temperature = temperature
                    ?: throw Util.missingProperty("temperature", "temperature", reader),
                timestamp = timestamp
                    ?: throw Util.missingProperty("timestamp", "validTimeUtc", reader),
                description = description
                    ?: throw Util.missingProperty("description", "wxPhraseLong", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need JSON null go
     * through nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: HourlyForecastList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconCode")
        listOfNullableIntAdapter.toJson(writer, value_.iconCode)
        writer.name("precipChance")
        listOfNullableIntAdapter.toJson(writer, value_.precipitationChance)
        writer.name("temperature")
        listOfNullableIntAdapter.toJson(writer, value_.temperature)
        writer.name("validTimeUtc")
        listOfNullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("wxPhraseLong")
        listOfNullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
