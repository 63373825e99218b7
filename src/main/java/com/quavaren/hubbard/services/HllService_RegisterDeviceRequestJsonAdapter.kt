/*
 * Converts HllService.RegisterDeviceRequest to and from a JSON object with the string keys
 * platform, token, type and udid, for use with Moshi. fromJson reads keys in any order into local
 * variables and records in a bit mask which of platform and type arrived. If both arrived, it
 * calls the normal constructor. If not, it builds the object through a reflective constructor that
 * takes the mask, so the class supplies defaults for whichever are absent. toJson writes all four
 * keys back in a fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_RegisterDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.RegisterDeviceRequest>() {
    /**
     * The order here sets the index selectName returns: 0 platform, 1 token, 2 type, 3 udid. The
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("platform", "token", "type", "udid")

    /**
     * One String adapter is shared by all four properties, because each is read and written as a
     * non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "platform")

    @Volatile
    private var constructorRef: Constructor<HllService.RegisterDeviceRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HllService.RegisterDeviceRequest)"

    override fun fromJson(reader: JsonReader): HllService.RegisterDeviceRequest {
        reader.beginObject()
        var platform: String? = null
        var token: String? = null
        var type: String? = null
        var udid: String? = null
        // Every bit starts set. Bit 0 tracks platform and bit 2 tracks type, and a cleared bit
        // means that key was read. token and udid have no bit, so they are always required.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    platform = this.stringAdapter.fromJson(reader)
                    if (platform == null) {
                        // An explicit JSON null fails at once with the Kotlin and JSON names. It
                        // is not treated as an absent key that could fall back to a default.
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                    // Clears bit 0, so -1 becomes 0xfffffffe.
                    mask = mask.and(0xfffffffe.toInt())
                }
                1 -> {
                    token = this.stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                2 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // Clears bit 2, so 0xfffffffe becomes 0xfffffffa if platform was also read.
                    mask = mask.and(0xfffffffb.toInt())
                }
                3 -> {
                    udid = this.stringAdapter.fromJson(reader)
                    if (udid == null) {
                        throw Util.unexpectedNull("udid", "udid", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This matches only when both platform and type were read: -1 with bits 0 and 2 cleared is
        // 0xfffffffa. Because both are known to be present, the non-null assertions on them below
        // cannot fail.
        if (mask == 0xfffffffa.toInt()) {
            if (token == null) {
                throw Util.missingProperty("token", "token", reader)
            }
            if (udid == null) {
                throw Util.missingProperty("udid", "udid", reader)
            }
            return HllService.RegisterDeviceRequest(platform!!, token, type!!, udid)
        }
        // On this path at least one of platform or type was absent. The Kotlin default-argument
        // constructor (four Strings, the Int mask and the marker) lets the class fill in the
        // default for each bit still set.
        @Suppress("UNCHECKED_CAST")
        var constructorRef = this.constructorRef
        // The constructor is looked up only on the first call that reaches this path, and later
        // calls reuse the cached reference.
        if (constructorRef == null) {
            constructorRef =
                    (HllService.RegisterDeviceRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER))
            this.constructorRef = constructorRef
        }
        // token and udid are checked again here, because the mask covers only the two properties
        // that have defaults.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        if (udid == null) {
            throw Util.missingProperty("udid", "udid", reader)
        }
        // Example: JSON with only token and udid leaves the mask at -1, so bits 0 and 2 are set
        // and both platform and type take their defaults. The nulls passed in those slots are not
        // used. The final null fills the marker parameter.
        return constructorRef.newInstance(platform, token, type, udid, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: HllService.RegisterDeviceRequest?) {
        // A null value throws. Callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written in this fixed order, including values that came from
        // constructor defaults.
        writer.beginObject()
        writer.name("platform")
        this.stringAdapter.toJson(writer, value.platform)
        writer.name("token")
        this.stringAdapter.toJson(writer, value.token)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("udid")
        this.stringAdapter.toJson(writer, value.udid)
        writer.endObject()
    }
}
