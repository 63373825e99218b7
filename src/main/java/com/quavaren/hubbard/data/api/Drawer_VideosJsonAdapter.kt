/*
 * Reads and writes Drawer.Videos as a JSON object with a required "label" string and a required
 * "data" object, the latter decoded by Moshi's VideoData adapter. fromJson accepts the fields in
 * any order. Once "label" has been read, it calls the constructor directly. Without "label", it
 * falls back to a reflectively found default-arguments constructor cached in constructorRef.
 * toJson writes "label" then "data".
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_VideosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.Videos>() {

    /**
     * selectName returns 0 for "label", 1 for "data", and -1 for unlisted names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "data",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "label",
    )
    private val videoDataAdapter: JsonAdapter<VideoData> = moshi.adapter(
        VideoData::class.java, emptySet(), "data",
    )

    /**
     * Assigned the first time "label" is missing; racing threads may each look it up, with the
     * same effect.
     */
    @Volatile
    private var constructorRef: Constructor<Drawer.Videos>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Drawer.Videos)"

    override fun fromJson(reader: JsonReader): Drawer.Videos {
        var label: String? = null
        var data: VideoData? = null

        reader.beginObject()
        // Bit 0 is cleared once "label" is read; if it stays set, the default-args constructor supplies it.
        var mask = -1
        // A key seen twice keeps the later value; JSON null for either key throws unexpectedNull
        // on the spot.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> data = videoDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Mask -2 shows label was read non-null, so the cast holds; absent "data" still throws
        // missingProperty.
        if (mask == 0xfffffffe.toInt()) {
            return Drawer.Videos(label as String, data ?: throw Util.missingProperty("data_", "data", reader))
        }

        var ctor = constructorRef
        if (ctor == null) {
            ctor = Drawer.Videos::class.java.getDeclaredConstructor(
                String::class.java,
                VideoData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // Mask -1 and a null label here; bit 0 makes the constructor use its default label.
        val instance = ctor.newInstance(
            label,
            data ?: throw Util.missingProperty("data_", "data", reader),
            mask,
            null,
        )

        return instance
    }

    override fun toJson(writer: JsonWriter, value_: Drawer.Videos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("data")
        videoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
