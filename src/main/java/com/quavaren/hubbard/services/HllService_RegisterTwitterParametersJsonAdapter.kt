/*
 * Converts HllService.RegisterTwitterParameters to and from a JSON object whose keys are token and
 * token_secret. The key token_secret maps to the Kotlin property secret, and both keys are
 * required. fromJson collects the two strings in any order and ignores other keys. It throws if
 * either value is null or missing, and otherwise calls the two-argument constructor. toJson writes
 * the same two keys in a fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_RegisterTwitterParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.RegisterTwitterParameters>() {
    /**
     * Index 0 is token and index 1 is token_secret, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "token_secret")

    /**
     * A single String adapter reads and writes both values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String = "GeneratedJsonAdapter(HllService.RegisterTwitterParameters)"

    override fun fromJson(reader: JsonReader): HllService.RegisterTwitterParameters {
        reader.beginObject()
        var token: String? = null
        var secret: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys other than these two are skipped along with their values.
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
                        // The error names both the property (secret) and the JSON key
                        // (token_secret), because they differ.
                        throw Util.unexpectedNull("secret", "token_secret", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Neither field has a default, so a key absent from the object fails here after the whole
        // object has been consumed.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        if (secret == null) {
            throw Util.missingProperty("secret", "token_secret", reader)
        }
        return HllService.RegisterTwitterParameters(token, secret)
    }

    override fun toJson(writer: JsonWriter, value: HllService.RegisterTwitterParameters?) {
        // A null value throws. Use nullSafe() on this adapter to write null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value.token)
        // The property secret is written back under token_secret, so a round trip keeps the wire
        // name.
        writer.name("token_secret")
        this.stringAdapter.toJson(writer, value.secret)
        writer.endObject()
    }
}
