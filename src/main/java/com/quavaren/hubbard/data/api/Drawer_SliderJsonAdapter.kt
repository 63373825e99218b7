/*
 * Reads and writes Drawer.Slider as a JSON object with a required "label" string and a required
 * nested "data" object, decoded by Moshi's SliderData adapter. fromJson collects fields in any
 * order. When "label" was seen, it calls the constructor directly. Otherwise it uses the
 * default-arguments constructor, resolved by reflection once and cached. toJson emits "label" then
 * "data".
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_SliderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.Slider>() {

    /**
     * Index 0 is "label", 1 is "data"; names outside this list come back as -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "data",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "label",
    )
    private val sliderDataAdapter: JsonAdapter<SliderData> = moshi.adapter(
        SliderData::class.java, emptySet(), "data",
    )

    /**
     * Filled lazily by fromJson when "label" is absent; concurrent first calls may each resolve
     * it, and any result works.
     */
    @Volatile
    private var constructorRef: Constructor<Drawer.Slider>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.Slider)"

    override fun fromJson(reader: JsonReader): Drawer.Slider {
        var label: String? = null
        var data: SliderData? = null

        reader.beginObject()
        // Bit 0 is cleared once "label" is read; if it stays set, the default-args constructor supplies it.
        var mask = -1
        // Duplicate keys overwrite earlier values; an explicit null for either field throws
        // unexpectedNull immediately.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> data = sliderDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Mask -2 means bit 0 was cleared by a non-null label, which makes the cast valid; a
        // missing "data" still throws missingProperty.
        if (mask == 0xfffffffe.toInt()) {
            return Drawer.Slider(label as String, data ?: throw Util.missingProperty("data_", "data", reader))
        }

        var ctor = constructorRef
        if (ctor == null) {
            ctor = Drawer.Slider::class.java.getDeclaredConstructor(
                String::class.java,
                SliderData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // With mask -1, the null label is ignored and the constructor fills in its default because
        // bit 0 remains set.
        val instance = ctor.newInstance(
            label,
            data ?: throw Util.missingProperty("data_", "data", reader),
            mask,
            null,
        )

        return instance
    }

    override fun toJson(writer: JsonWriter, value_: Drawer.Slider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("data")
        sliderDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
