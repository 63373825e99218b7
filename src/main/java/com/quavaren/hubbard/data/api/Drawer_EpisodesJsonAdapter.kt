/*
 * Reads and writes Drawer.Episodes as a JSON object with a "label" string and an EpisodeData under
 * "data". Both must be non-null when present. Only label counts toward the defaults bitmask. If
 * label appears, the constructor is called directly; if not, the cached reflective defaults
 * constructor supplies label's default. data has no default, so a missing "data" throws on both
 * paths, and an explicit null throws as soon as it is read.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_EpisodesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Drawer.Episodes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val episodeDataAdapter: JsonAdapter<EpisodeData> = moshi.adapter(EpisodeData::class.java,
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<Drawer.Episodes>? = null

    /**
     * The capacity 37 is the length of "GeneratedJsonAdapter(Drawer.Episodes)".
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("Drawer.Episodes").append(')') }

    override fun fromJson(reader: JsonReader): Drawer.Episodes {
        var label: String? = null
        var data_: EpisodeData? = null
        // Only bit 0 (label) ever changes. For that reason the case 0 branch assigns 0xfffffffe
        // outright instead of masking.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    // A JSON null for this non-null property throws immediately. The error names
                    // both the Kotlin property and the JSON key.
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = 0xfffffffe.toInt()
                }
                1 -> {
                    data_ = episodeDataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"data":{...}} leaves mask0 at -1. The else branch then runs with label
        // null and bit 0 set, and the defaults constructor replaces the null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Drawer.Episodes(
                label = label!!,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Drawer.Episodes> = this.constructorRef ?:
                Drawer.Episodes::class.java.getDeclaredConstructor(String::class.java,
                        EpisodeData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // data is checked before the call, so the defaults path also rejects an object with no
            // "data" key.
            val `instance` = localConstructor.newInstance(label, data_ ?: throw Util.missingProperty("data_", "data", reader),
                    mask0, null)
            return `instance` as Drawer.Episodes
        }
    }


    override fun toJson(writer: JsonWriter, value_: Drawer.Episodes?) {
        // Callers that may pass null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("data")
        episodeDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
