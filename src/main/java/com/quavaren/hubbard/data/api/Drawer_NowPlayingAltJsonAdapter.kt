/*
 * Converts Drawer.NowPlayingAlt to and from a JSON object holding "label" and "data". Each must be
 * non-null when present. mask0 records only whether label arrived, because label is the only
 * parameter with a default. When label is present, fromJson calls the constructor directly. When
 * it is absent, a reflective handle to the defaults constructor, cached after first use, fills
 * label in. A missing "data" throws on either branch. toJson always writes both keys, label first.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_NowPlayingAltJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Drawer.NowPlayingAlt>() {
    /**
     * The when branches depend on this order: index 0 is "label" and index 1 is "data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val nowPlayingAltDataAdapter: JsonAdapter<NowPlayingAltData> =
            moshi.adapter(NowPlayingAltData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<Drawer.NowPlayingAlt>? = null

    /**
     * The capacity 42 matches the length of "GeneratedJsonAdapter(Drawer.NowPlayingAlt)".
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("Drawer.NowPlayingAlt").append(')') }

    override fun fromJson(reader: JsonReader): Drawer.NowPlayingAlt {
        var label: String? = null
        var data_: NowPlayingAltData? = null
        // A value of -1 means the defaultable parameter is still missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    // Rejects an explicit JSON null before the mask is touched, so a null label
                    // never counts as supplied.
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = 0xfffffffe.toInt()
                }
                1 -> {
                    // NowPlayingAltData has no default, so this key does not touch the mask.
                    data_ = nowPlayingAltDataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "label" appears more than once, the last value wins. The mask ends up the same either
        // way.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Drawer.NowPlayingAlt(
                label = label!!,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Drawer.NowPlayingAlt> = this.constructorRef ?:
                Drawer.NowPlayingAlt::class.java.getDeclaredConstructor(String::class.java,
                        NowPlayingAltData::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The arguments follow the order passed to getDeclaredConstructor: label, data, mask,
            // marker. label can be null here, because bit 0 tells the constructor to ignore it.
            val `instance` = localConstructor.newInstance(label, data_ ?:
                    throw Util.missingProperty("data_", "data", reader), mask0, null)
            return `instance` as Drawer.NowPlayingAlt
        }
    }


    override fun toJson(writer: JsonWriter, value_: Drawer.NowPlayingAlt?) {
        // Writing null requires wrapping the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("data")
        nowPlayingAltDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
