/*
 * Reads and writes a Reward.QrCodeLocation as a JSON object with four required string entries:
 * qrcode_location_label for label, qrcode_location for address, and qrcode_lat and qrcode_lon for
 * the coordinates. fromJson takes the keys in any order, fails at once on an explicit null, and
 * reports an absent key only after the object has been closed. toJson emits the same keys in a
 * fixed order. Latitude and longitude are kept and written as strings.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Reward_QrCodeLocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<Reward.QrCodeLocation>() {

    /**
     * The longitude key is qrcode_lon, while the geolocation adapter uses geolocation_lng. Index 3
     * in this list is the longitude branch in fromJson.
     */
    private val options = JsonReader.Options.of(
        "qrcode_location_label", "qrcode_location",
        "qrcode_lat", "qrcode_lon"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "label"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Reward.QrCodeLocation)"

    override fun fromJson(reader: JsonReader): Reward.QrCodeLocation {
        var label: String? = null
        var address: String? = null
        var latitudeString: String? = null
        var longitudeString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "qrcode_location_label", reader
                )

                1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address", "qrcode_location",
                    reader
                )

                // A duplicate qrcode_lat overwrites the earlier value. A JSON null fails here
                // under the property name latitudeString.
                2 -> latitudeString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "latitudeString", "qrcode_lat", reader
                )

                3 -> longitudeString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "longitudeString", "qrcode_lon", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because a name that did not match is left unread.
                    // skipValue then consumes the value, however deeply it nests.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed. {"qrcode_location_label":"x"} therefore
        // fails with a missing-property error for address, the first absent one in argument order.
        return Reward.QrCodeLocation(
            label = label ?: throw Util.missingProperty("label", "qrcode_location_label", reader),
            address = address ?: throw Util.missingProperty("address", "qrcode_location", reader),
            latitudeString = latitudeString ?: throw Util.missingProperty(
                "latitudeString",
                "qrcode_lat", reader
            ),
            longitudeString = longitudeString
                ?: throw Util.missingProperty("longitudeString", "qrcode_lon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Reward.QrCodeLocation?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Requires a non-null value_, as checked above. Nullable Reward.QrCodeLocation fields must
        // use this adapter's nullSafe() form.
        writer.beginObject()
        writer.name("qrcode_location_label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("qrcode_location")
        stringAdapter.toJson(writer, value_.address)
        writer.name("qrcode_lat")
        stringAdapter.toJson(writer, value_.latitudeString)
        writer.name("qrcode_lon")
        stringAdapter.toJson(writer, value_.longitudeString)
        writer.endObject()
    }
}
