/*
 * Deserializes Drawer.EmailNewsletterData, whose nullable callToAction may be absent from the
 * JSON. A present key, even one holding a JSON null, clears bit 0, and the plain constructor
 * receives the value that was read. An absent key keeps mask -1, and the cached synthetic
 * constructor substitutes the class's default. toJson writes call_to_action every time.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_EmailNewsletterDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.EmailNewsletterData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "call_to_action"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "callToAction")

    @Volatile
    private var constructorRef: Constructor<Drawer.EmailNewsletterData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.EmailNewsletterData)"

    override fun fromJson(reader: JsonReader): Drawer.EmailNewsletterData {
        var callToAction: String? = null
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
                    callToAction = nullableStringAdapter.fromJson(reader)
                    // Unlike label in the slider adapter, there is no null check here: an explicit
                    // null is kept rather than replaced by the default.
                    mask = -2
                }

            }
        }
        reader.endObject()
        // For example, {"call_to_action":null} gives mask -2 and a null callToAction, while {}
        // gives mask -1 and the default value instead.
        return if (mask == -2) {
            Drawer.EmailNewsletterData(
                callToAction = callToAction,
            )
        } else {
            // Synthetic constructor that fills in defaults for the missing parameters
            val localConstructor: Constructor<Drawer.EmailNewsletterData> = this.constructorRef ?: Drawer.EmailNewsletterData::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Mask -1 has bit 0 set, so the null passed for callToAction is ignored in favour of
            // the default; the last null fills the marker parameter.
            localConstructor.newInstance(
                callToAction,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Drawer.EmailNewsletterData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_to_action")
        nullableStringAdapter.toJson(writer, value.callToAction)
        writer.endObject()
    }
}
