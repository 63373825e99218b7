/*
 * Converts Drawer.SavedStories to and from a JSON object whose only field is an optional "label".
 * fromJson records whether "label" appeared at all. It calls the plain constructor when it did,
 * and the cached default-arguments constructor when it did not. toJson passes the label, null or
 * not, to the string adapter.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_SavedStoriesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.SavedStories>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
    )

    /**
     * Nullable, so a JSON null for "label" is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "label",
    )

    @Volatile
    private var constructorRef: Constructor<Drawer.SavedStories>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.SavedStories)"

    override fun fromJson(reader: JsonReader): Drawer.SavedStories {
        var label: String? = null
        // Bit 0 is cleared once "label" is read; if it stays set, the default-args constructor supplies it.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value is null, so {"label": null} yields a
                    // null label while {} keeps the class default.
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
            return Drawer.SavedStories(label)
        }

        // Looked up once by reflection and kept in the volatile field; the trailing null argument
        // fills the marker parameter.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = Drawer.SavedStories::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // Mask is -1 and label is null here, so bit 0 tells the constructor to use the default
        // instead.
        return ctor.newInstance(label, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Drawer.SavedStories?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
