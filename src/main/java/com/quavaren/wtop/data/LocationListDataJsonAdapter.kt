/*
 * Converts between a JSON object of eight parallel arrays and LocationListData using Moshi.
 * fromJson reads keys in any order, decodes each array through one of three list adapters obtained
 * from the Moshi instance, skips unknown keys, and constructs LocationListData only after the
 * object closes. Unlike the single-location form, every key is required here and no array may be
 * null, though the string arrays may hold null elements.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationListDataJsonAdapter(moshi: Moshi) : JsonAdapter<LocationListData>() {

    /**
     * Index order here must match the when branches in fromJson: latitude is 0 through placeId at
     * 7.
     */
    private val options = JsonReader.Options.of("latitude", "longitude", "city",
            "adminDistrictCode", "country", "countryCode", "postalKey", "placeId")

    /**
     * javaObjectType gives the boxed Double, which a parameterized List type needs for its element
     * type.
     */
    private val listOfDoubleAdapter = moshi.adapter<List<Double>>(
            Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "latitude")

    /**
     * Its element type is String, the same as listOfStringAdapter; the nullable element type lives
     * only in the Kotlin declaration.
     */
    private val listOfNullableStringAdapter = moshi.adapter<List<String?>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "city")

    private val listOfStringAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "placeId")

    override fun fromJson(reader: JsonReader): LocationListData? {

        reader.beginObject()

        // All eight locals start null and are filled as their keys arrive; a duplicate key
        // replaces the earlier list.
        var latitude: List<Double>? = null
        var longitude: List<Double>? = null
        var city: List<String?>? = null
        var adminDistrictCode: List<String?>? = null
        var country: List<String?>? = null
        var countryCode: List<String?>? = null
        var postalKey: List<String?>? = null
        var placeId: List<String>? = null

        while (reader.hasNext()) {
            // For example, the key postalKey selects 6 and its array is decoded into postalKey; an
            // unrecognized key gives -1.
            when (reader.selectName(options)) {
                0 -> latitude = listOfDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = listOfDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                // A JSON null in place of the whole array is rejected even for these string
                // fields, whose single-location counterparts accept null.
                2 -> city = listOfNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("city", "city", reader)
                3 -> adminDistrictCode = listOfNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adminDistrictCode", "adminDistrictCode", reader)
                4 -> country = listOfNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "country", reader)
                5 -> countryCode = listOfNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                6 -> postalKey = listOfNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postalKey", "postalKey", reader)
                7 -> placeId = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("placeId", "placeId", reader)
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Reaching here with any list unset means its key never appeared, which throws for each of
        // the eight fields.
        return LocationListData(latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                city ?: throw Util.missingProperty("city", "city", reader),
                adminDistrictCode ?: throw Util.missingProperty("adminDistrictCode", "adminDistrictCode", reader),
                country ?: throw Util.missingProperty("country", "country", reader),
                countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                postalKey ?: throw Util.missingProperty("postalKey", "postalKey", reader),
                placeId ?: throw Util.missingProperty("placeId", "placeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationListData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, regardless of the order they were read
        // in.
        writer.beginObject()
        writer.name("latitude")
        listOfDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        listOfDoubleAdapter.toJson(writer, value.longitude)
        writer.name("city")
        listOfNullableStringAdapter.toJson(writer, value.city)
        writer.name("adminDistrictCode")
        listOfNullableStringAdapter.toJson(writer, value.adminDistrictCode)
        writer.name("country")
        listOfNullableStringAdapter.toJson(writer, value.country)
        writer.name("countryCode")
        listOfNullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("postalKey")
        listOfNullableStringAdapter.toJson(writer, value.postalKey)
        writer.name("placeId")
        listOfStringAdapter.toJson(writer, value.placeId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "LocationListData" + ")"
    }
}
