/*
 * Maps Drawer.Podcasts to and from a JSON object with "label", "data" and "objects", where objects
 * is a list of PodcastItem. Each key clears its own bit in mask0 when it is read. label must not
 * be null, while data and objects accept null. If all three keys appear, the constructor is called
 * directly. Otherwise a reflective defaults constructor, looked up once and cached, supplies
 * defaults for the bits still set. toJson writes the three keys in declaration order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_PodcastsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Drawer.Podcasts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "data", "objects")

    /**
     * The adapter type allows null, but fromJson rejects a null label itself.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    private val nullablePodcastDataAdapter: JsonAdapter<PodcastData?> =
            moshi.adapter(PodcastData::class.java, emptySet(), "data")

    /**
     * Types.newParameterizedType builds List<PodcastItem>, so Moshi resolves an adapter for the
     * element type as well.
     */
    private val nullableListOfPodcastItemAdapter: JsonAdapter<List<PodcastItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PodcastItem::class.java),
            emptySet(), "objects")

    @Volatile
    private var constructorRef: Constructor<Drawer.Podcasts>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("Drawer.Podcasts").append(')') }

    override fun fromJson(reader: JsonReader): Drawer.Podcasts {
        var label: String? = null
        var data_: PodcastData? = null
        var objects: List<PodcastItem>? = null
        // Bit 0 is label, bit 1 is data, and bit 2 is objects.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        // Throws before bit 0 is cleared, so a cleared bit 0 always means a
                        // non-null label.
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = mask0 and (0x1 shl 0).inv()
                }
                1 -> {
                    data_ = nullablePodcastDataAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 1).inv()
                }
                2 -> {
                    objects = nullableListOfPodcastItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys seen, -1 with bits 0 to 2 cleared is 0xfffffff8 (-8). With only
        // "label" and "objects", mask0 is 0xfffffffa; bit 1 stays set, so data falls back to its
        // default.
        if (mask0 == 0xfffffff8.toInt()) {
            // label!! cannot fail here, because reaching this point means bit 0 was cleared, and
            // that happens only after the null check.
            return Drawer.Podcasts(label!!, data_, objects)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Drawer.Podcasts> = this.constructorRef ?:
                Drawer.Podcasts::class.java.getDeclaredConstructor(String::class.java,
                        PodcastData::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // label is null here only if "label" was absent. In that case bit 0 tells the
            // constructor to use its default.
            return localConstructor.newInstance(label, data_, objects, mask0, null)
        }
    }


    override fun toJson(writer: JsonWriter, value_: Drawer.Podcasts?) {
        // Writing null requires wrapping the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("data")
        nullablePodcastDataAdapter.toJson(writer, value_.data)
        writer.name("objects")
        nullableListOfPodcastItemAdapter.toJson(writer, value_.objects)
        writer.endObject()
    }
}
