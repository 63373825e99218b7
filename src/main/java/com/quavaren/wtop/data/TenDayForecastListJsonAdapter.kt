/*
 * Converts between JSON objects and TenDayForecastList for Moshi, renaming keys on the way:
 * calendarDayTemperatureMax becomes high, calendarDayTemperatureMin low, narrative description and
 * daypart dayPart. fromJson matches each key against options, decodes its value with one of three
 * list adapters built once from the Moshi instance, and checks after the object closes that all
 * five properties were seen. toJson writes the same five keys back in a fixed order.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TenDayForecastListJsonAdapter(moshi: Moshi): JsonAdapter<TenDayForecastList>() {

    /**
     * selectName returns a key's position in this list, so the branches in fromJson depend on this
     * order, and reordering only here would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "dayOfWeek",
        "calendarDayTemperatureMax",
        "calendarDayTemperatureMin",
        "narrative",
        "daypart",
    )
    private val listOfNullableStringAdapter: JsonAdapter<List<String?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "dayOfWeek")
    /**
     * Int::class.javaObjectType asks for boxed Integer elements so JSON null entries fit; both
     * temperature lists share this adapter.
     */
    private val listOfNullableIntAdapter: JsonAdapter<List<Int?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "high")
    private val listOfDayPartDataAdapter: JsonAdapter<List<DayPartData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DayPartData::class.java), emptySet(), "dayPart")

    override fun toString(): String = "GeneratedJsonAdapter(TenDayForecastList)"

    override fun fromJson(reader: JsonReader): TenDayForecastList {

        var dayOfWeek: List<String?>? = null
        var high: List<Int?>? = null
        var low: List<Int?>? = null
        var description: List<String?>? = null
        var dayPart: List<DayPartData>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, so an explicit null and an absent key give different
                // errors.
                0 -> dayOfWeek = listOfNullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
                1 -> high = listOfNullableIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("high", "calendarDayTemperatureMax", reader)
                2 -> low = listOfNullableIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("low", "calendarDayTemperatureMin", reader)
                3 -> description = listOfNullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "narrative", reader)
                4 -> dayPart = listOfDayPartDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayPart", "daypart", reader)
                -1 -> {
                    // A result of -1 means the key is not in options; both its name and value must
                    // be consumed before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run after endObject, so a key that is absent anywhere in the object is
        // caught; a repeated key keeps its last value.
        if (dayOfWeek == null) throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader)
        if (high == null) throw Util.missingProperty("high", "calendarDayTemperatureMax", reader)
        if (low == null) throw Util.missingProperty("low", "calendarDayTemperatureMin", reader)
        if (description == null) throw Util.missingProperty("description", "narrative", reader)
        if (dayPart == null) throw Util.missingProperty("dayPart", "daypart", reader)

        return TenDayForecastList(
            dayOfWeek = dayOfWeek,
            high = high,
            low = low,
            description = description,
            dayPart = dayPart,
        )
    }

    override fun toJson(writer: JsonWriter, value: TenDayForecastList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        listOfNullableStringAdapter.toJson(writer, value.dayOfWeek)
        writer.name("calendarDayTemperatureMax")
        listOfNullableIntAdapter.toJson(writer, value.high)
        writer.name("calendarDayTemperatureMin")
        listOfNullableIntAdapter.toJson(writer, value.low)
        writer.name("narrative")
        listOfNullableStringAdapter.toJson(writer, value.description)
        writer.name("daypart")
        listOfDayPartDataAdapter.toJson(writer, value.dayPart)
        writer.endObject()
    }
}
