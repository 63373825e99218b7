/*
 * Converts HllService.ResetPasswordParameters to and from a JSON object with one required string
 * key, password. fromJson skips every other key and rejects both a null value and a missing key.
 * If the key appears more than once, the last value wins. toJson writes just that one key.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_ResetPasswordParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.ResetPasswordParameters>() {
    /**
     * There is a single entry, so selectName returns 0 for password and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "password")

    override fun toString(): String = "GeneratedJsonAdapter(HllService.ResetPasswordParameters)"

    override fun fromJson(reader: JsonReader): HllService.ResetPasswordParameters {
        reader.beginObject()
        var password: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Extra keys are consumed and discarded so that parsing continues with the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    password = this.stringAdapter.fromJson(reader)
                    if (password == null) {
                        // A JSON null for password is rejected here rather than being stored.
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is reached with password still null only when the key never appeared in the object.
        if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        return HllService.ResetPasswordParameters(password)
    }

    override fun toJson(writer: JsonWriter, value: HllService.ResetPasswordParameters?) {
        // Writing null is refused. Wrapping the adapter with nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        this.stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
