/*
 * Deserializes Drawer.AltStreamsSlider, whose only property, label, is a non-null string that may
 * be left out of the JSON. If label is present, fromJson clears bit 0 of the mask and calls the
 * plain constructor. If it is absent, fromJson calls the cached synthetic defaults constructor
 * with mask -1, so the class's default label is used. toJson writes label every time.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_AltStreamsSliderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.AltStreamsSlider>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Holds the synthetic constructor after the first defaults lookup, so later calls skip the
     * reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Drawer.AltStreamsSlider>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.AltStreamsSlider)"

    override fun fromJson(reader: JsonReader): Drawer.AltStreamsSlider {
        var label: String? = null
        // Cleared bits mark parameters that were present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        // An explicit JSON null is rejected; only an absent key falls back to the
                        // default.
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    // Assigning -2 clears bit 0, the only bit that matters with a single
                    // parameter.
                    mask = -2
                }

            }
        }
        reader.endObject()
        // For example, {"label":"x"} gives mask -2 and the plain constructor, while {} keeps -1
        // and passes a null label that the synthetic constructor replaces with the default.
        return if (mask == -2) {
            Drawer.AltStreamsSlider(
                label = label as String,
            )
        } else {
            // Synthetic constructor that fills in defaults for the missing parameters
            val localConstructor: Constructor<Drawer.AltStreamsSlider> = this.constructorRef ?: Drawer.AltStreamsSlider::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter of the synthetic constructor.
            localConstructor.newInstance(
                label,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Drawer.AltStreamsSlider?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
