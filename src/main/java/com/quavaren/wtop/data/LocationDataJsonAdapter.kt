/*
 * Converts between a JSON object and LocationData using Moshi. fromJson matches keys in any order
 * against options, decodes each value through a delegate adapter taken from the Moshi instance,
 * and builds LocationData only after the whole object is consumed, so required fields are checked
 * at the end. toJson writes all eight keys in option order. latitude, longitude and placeId are
 * required; the five other strings may be null or absent.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationDataJsonAdapter(moshi: Moshi): JsonAdapter<LocationData>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the
     * branches in fromJson's when.
     */
    private val options = JsonReader.Options.of("latitude", "longitude", "city",
            "adminDistrictCode", "country", "countryCode", "postalKey", "placeId")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "latitude")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "city")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "placeId")

    override fun fromJson(reader: JsonReader): LocationData? {


        reader.beginObject()

        // Each local stays null until its key is read, which lets the end of fromJson tell when a
        // required key was never seen.
        var latitude: Double? = null
        var longitude: Double? = null
        var city: String? = null
        var adminDistrictCode: String? = null
        var country: String? = null
        var countryCode: String? = null
        var postalKey: String? = null
        var placeId: String? = null

        while (reader.hasNext()) {
            // For example, the key city selects index 2 and fills city; a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> adminDistrictCode = nullableStringAdapter.fromJson(reader)
                4 -> country = nullableStringAdapter.fromJson(reader)
                5 -> countryCode = nullableStringAdapter.fromJson(reader)
                6 -> postalKey = nullableStringAdapter.fromJson(reader)
                7 -> placeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId", "placeId", reader)
            -1 -> {
                // Unmatched keys are consumed together with their values so the loop can move on
                // to the next key.
                reader.skipName()
                reader.skipValue()
            }
            }
        }

        reader.endObject()

        // A required key that never appeared throws here, after endObject; an absent optional
        // string is passed on as null.
        return LocationData(latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                city, adminDistrictCode, country, countryCode, postalKey,
                placeId ?: throw Util.missingProperty("placeId", "placeId", reader))
    }

    override fun toJson(writer: JsonWriter, value: LocationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("adminDistrictCode")
        nullableStringAdapter.toJson(writer, value.adminDistrictCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("postalKey")
        nullableStringAdapter.toJson(writer, value.postalKey)
        writer.name("placeId")
        stringAdapter.toJson(writer, value.placeId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "LocationData" + ")"
    }
}
