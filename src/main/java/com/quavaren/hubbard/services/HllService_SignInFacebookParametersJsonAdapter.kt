/*
 * Converts HllService.SignInFacebookParameters to and from a JSON object with one required string
 * key, token. fromJson ignores other keys and throws on a null or missing token. If token repeats,
 * the last occurrence is kept. toJson writes only the token key.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SignInFacebookParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.SignInFacebookParameters>() {
    /**
     * There is one entry, so index 0 means token and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String = "GeneratedJsonAdapter(HllService.SignInFacebookParameters)"

    override fun fromJson(reader: JsonReader): HllService.SignInFacebookParameters {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names that do not match are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = this.stringAdapter.fromJson(reader)
                    if (token == null) {
                        // A JSON null for token is rejected rather than being treated as absent.
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the object had no token key at all, for example {} or an object with only
        // unknown keys.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        return HllService.SignInFacebookParameters(token)
    }

    override fun toJson(writer: JsonWriter, value: HllService.SignInFacebookParameters?) {
        // Null input throws. nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
