/*
 * Reads and writes Drawer.EmailNewsletter as a JSON object with two nullable keys, "label" and
 * "data". Each value is passed to an adapter obtained from the Moshi instance. fromJson records in
 * a bitmask which keys it saw. If both were seen, it calls the constructor directly. Otherwise it
 * calls the Kotlin defaults constructor through reflection, so any absent property takes its
 * declared default. toJson writes both keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_EmailNewsletterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Drawer.EmailNewsletter>() {
    /**
     * selectName returns the position in this list: 0 is "label" and 1 is "data". Any name not in
     * the list returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    private val nullableEmailNewsletterDataAdapter: JsonAdapter<Drawer.EmailNewsletterData?> =
            moshi.adapter(Drawer.EmailNewsletterData::class.java, emptySet(), "data")

    /**
     * Looked up the first time an object arrives with a key missing, then reused. Volatile makes a
     * reference stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Drawer.EmailNewsletter>? = null

    /**
     * The capacity 44 is the exact length of "GeneratedJsonAdapter(Drawer.EmailNewsletter)".
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("Drawer.EmailNewsletter").append(')') }

    override fun fromJson(reader: JsonReader): Drawer.EmailNewsletter {
        var label: String? = null
        var data_: Drawer.EmailNewsletterData? = null
        // Every bit starts set, and clearing bit i marks parameter i as supplied. A JSON null
        // still clears the bit, so an explicit null overrides the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 0).inv()
                }
                1 -> {
                    data_ = nullableEmailNewsletterDataAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are seen, -1 with bits 0 and 1 cleared is 0xfffffffc (-4). With only
        // "label", mask0 is 0xfffffffe, and bit 1 tells the defaults constructor to use the
        // default for data.
        if (mask0 == 0xfffffffc.toInt()) {
            return Drawer.EmailNewsletter(label, 
                data_ as Drawer.EmailNewsletterData?)
        } else {
            val localConstructor: Constructor<Drawer.EmailNewsletter> = this.constructorRef ?:
                Drawer.EmailNewsletter::class.java.getDeclaredConstructor(String::class.java,
                        Drawer.EmailNewsletterData::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(label, 
                data_ as Drawer.EmailNewsletterData?, mask0, null)
        }
    }


    override fun toJson(writer: JsonWriter, value_: Drawer.EmailNewsletter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("data")
        nullableEmailNewsletterDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
