/*
 * Reads and writes Drawer.Rewards as a JSON object with a "label" string and a nested "data"
 * object, which is handed to the adapter Moshi supplies for RewardsData. fromJson gathers the
 * fields in any order. It then calls the constructor directly when "label" arrived, or uses the
 * default-arguments constructor, found once by reflection and cached in constructorRef. toJson
 * writes both fields in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_RewardsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.Rewards>() {

    /**
     * selectName maps "label" to 0, "data" to 1 and any other name to -1, and the when below
     * branches on exactly these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "data",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "label",
    )
    private val rewardsDataAdapter: JsonAdapter<RewardsData> = moshi.adapter(
        RewardsData::class.java, emptySet(), "data",
    )

    /**
     * Set on the first fromJson that lacks "label"; two threads may both look it up, and either
     * result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Drawer.Rewards>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.Rewards)"

    override fun fromJson(reader: JsonReader): Drawer.Rewards {
        var label: String? = null
        var data: RewardsData? = null

        reader.beginObject()
        // Bit 0 is cleared once "label" is read; if it stays set, the default-args constructor supplies it.
        var mask = -1
        // A repeated key keeps its last value, and a JSON null for either key throws at once
        // rather than counting as absent.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> data = rewardsDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Mask -2 proves label was read as non-null, so the cast holds; "data" has no default and
        // still throws when missing.
        if (mask == 0xfffffffe.toInt()) {
            return Drawer.Rewards(label as String, data ?: throw Util.missingProperty("data_", "data", reader))
        }

        var ctor = constructorRef
        if (ctor == null) {
            ctor = Drawer.Rewards::class.java.getDeclaredConstructor(
                String::class.java,
                RewardsData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // Mask is -1 here and label is null, so the constructor sees bit 0 set and substitutes the
        // declared default.
        val instance = ctor.newInstance(
            label,
            data ?: throw Util.missingProperty("data_", "data", reader),
            mask,
            null,
        )

        return instance
    }

    override fun toJson(writer: JsonWriter, value_: Drawer.Rewards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("data")
        rewardsDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
