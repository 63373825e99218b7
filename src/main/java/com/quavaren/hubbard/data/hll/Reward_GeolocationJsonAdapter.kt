/*
 * Maps a Reward.Geolocation to a JSON object with four string entries: geolocation_label for
 * label, geolocation for address, and geolocation_lat and geolocation_lng for the coordinates.
 * fromJson collects the values into local nullable variables as the keys arrive, in any order, and
 * checks for absent keys only after endObject. toJson writes the four keys back in a fixed order.
 * The coordinates stay text in both directions and are never parsed as numbers.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Reward_GeolocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<Reward.Geolocation>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson test.
     */
    private val options = JsonReader.Options.of(
        "geolocation_label", "geolocation",
        "geolocation_lat", "geolocation_lng"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "label"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Reward.Geolocation)"

    override fun fromJson(reader: JsonReader): Reward.Geolocation {
        var label: String? = null
        var address: String? = null
        var latitudeString: String? = null
        var longitudeString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "geolocation_label", reader
                )

                1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address",
                    "geolocation", reader
                )

                // The latitude must be a JSON string. A null fails here. A bare number is handed
                // to the string adapter unchanged, and this code does not convert it.
                2 -> latitudeString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "latitudeString", "geolocation_lat",
                    reader
                )

                3 -> longitudeString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "longitudeString", "geolocation_lng",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value. This lets the object carry extra keys without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws on the first absent key in property order: an object lacking both
        // geolocation and geolocation_lat reports address.
        return Reward.Geolocation(
            label = label ?: throw Util.missingProperty("label", "geolocation_label", reader),
            address = address ?: throw Util.missingProperty("address", "geolocation", reader),
            latitudeString = latitudeString
                ?: throw Util.missingProperty("latitudeString", "geolocation_lat", reader),
            longitudeString = longitudeString
                ?: throw Util.missingProperty("longitudeString", "geolocation_lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Reward.Geolocation?): Unit {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // value_ is non-null past the check above, so every key is always written and a reader can
        // rely on all four keys being present.
        writer.beginObject()
        writer.name("geolocation_label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("geolocation")
        stringAdapter.toJson(writer, value_.address)
        writer.name("geolocation_lat")
        stringAdapter.toJson(writer, value_.latitudeString)
        writer.name("geolocation_lng")
        stringAdapter.toJson(writer, value_.longitudeString)
        writer.endObject()
    }
}
