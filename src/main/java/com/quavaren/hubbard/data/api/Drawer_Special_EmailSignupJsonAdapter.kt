/*
 * Converts Drawer.Special.EmailSignup to and from a JSON object carrying only an optional "label".
 * fromJson notes whether the key was present. It then picks the plain constructor, or, when the
 * key was absent, the default-arguments constructor cached after its first reflective lookup.
 * toJson hands the label, possibly null, to the string adapter.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_Special_EmailSignupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.Special.EmailSignup>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
    )

    /**
     * Accepts JSON null, so a present-but-null label is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "label",
    )

    @Volatile
    private var constructorRef: Constructor<Drawer.Special.EmailSignup>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(Drawer.Special.EmailSignup)"

    override fun fromJson(reader: JsonReader): Drawer.Special.EmailSignup {
        var label: String? = null
        // Bit 0 is cleared once "label" is read; if it stays set, the default-args constructor supplies it.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 regardless of value means {"label": null} gives null, whereas
                    // {} lets the constructor default apply.
                    mask = mask and 0b1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == 0b1.inv()) {
            return Drawer.Special.EmailSignup(label)
        }

        // Resolved reflectively only once; the last argument passed later is null for the marker
        // parameter.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = Drawer.Special.EmailSignup::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // Reached only with mask -1, where the passed null label is replaced by the declared
        // default.
        return ctor.newInstance(label, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Drawer.Special.EmailSignup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
