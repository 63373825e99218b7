/*
 * Converts HllService.SignInTwitterParameters to and from a JSON object with two required string
 * keys, token and secret. fromJson gathers both in any order and skips unknown keys. A null or
 * missing value throws, and otherwise the two-argument constructor is called. toJson writes token
 * and then secret. Unlike the register adapter, the wire key here is secret, not token_secret.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SignInTwitterParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.SignInTwitterParameters>() {
    /**
     * Index 0 is token and index 1 is secret. A token_secret key would not match and would be
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "secret")

    /**
     * One String adapter handles both values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String = "GeneratedJsonAdapter(HllService.SignInTwitterParameters)"

    override fun fromJson(reader: JsonReader): HllService.SignInTwitterParameters {
        reader.beginObject()
        var token: String? = null
        var secret: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are discarded with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = this.stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    secret = this.stringAdapter.fromJson(reader)
                    if (secret == null) {
                        // Here the property name and the JSON key are the same, so both arguments
                        // to the error are secret.
                        throw Util.unexpectedNull("secret", "secret", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Both checks run only after the object has been fully read. token is reported first if
        // both keys are missing.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        if (secret == null) {
            throw Util.missingProperty("secret", "secret", reader)
        }
        return HllService.SignInTwitterParameters(token, secret)
    }

    override fun toJson(writer: JsonWriter, value: HllService.SignInTwitterParameters?) {
        // A null value throws. Callers needing null output must wrap with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value.token)
        writer.name("secret")
        this.stringAdapter.toJson(writer, value.secret)
        writer.endObject()
    }
}
