/*
 * Converts HllService.SignInEmailParameters to and from a JSON object with two required string
 * keys, email and password. fromJson reads them in any order, discards unknown keys, and throws if
 * either is null or absent. Only then does it construct the object. toJson emits email and then
 * password.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SignInEmailParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.SignInEmailParameters>() {
    /**
     * Index 0 is email and index 1 is password, matching the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    /**
     * Both fields are non-null Strings, so one adapter serves both.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    override fun toString(): String = "GeneratedJsonAdapter(HllService.SignInEmailParameters)"

    override fun fromJson(reader: JsonReader): HllService.SignInEmailParameters {
        reader.beginObject()
        var email: String? = null
        var password: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognized keys and their values are skipped, so additional fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = this.stringAdapter.fromJson(reader)
                    // An explicit null fails immediately instead of leaving the variable unset.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    password = this.stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The missing-key checks run after endObject, so the whole object has been read before
        // either failure is reported.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        // Example: {"email":"a"} passes the email check and then fails here, because password
        // never appeared.
        if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        return HllService.SignInEmailParameters(email, password)
    }

    override fun toJson(writer: JsonWriter, value: HllService.SignInEmailParameters?) {
        // A null value throws. Wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.name("password")
        this.stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
