/*
 * Turns Drawer.Posts into a JSON object with "label" and "data", and back. Both values must be
 * non-null when present, and each is checked as it is read. The bitmask covers only label. Seeing
 * label selects the direct constructor; leaving it out routes through the reflectively invoked
 * defaults constructor, whose handle is cached after first use. data has no default, so a missing
 * "data" throws a missing-property error on either route.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_PostsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Drawer.Posts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val postDataAdapter: JsonAdapter<PostData> = moshi.adapter(PostData::class.java,
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<Drawer.Posts>? = null

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(Drawer.Posts)".
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Drawer.Posts").append(')') }

    override fun fromJson(reader: JsonReader): Drawer.Posts {
        var label: String? = null
        var data_: PostData? = null
        var mask0 = -1
        // The reader must be positioned at the start of a JSON object; beginObject throws if it is
        // not.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = 0xfffffffe.toInt()
                }
                1 -> {
                    // PostData has no default, so reading it leaves mask0 unchanged.
                    data_ = postDataAdapter.fromJson(reader)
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
        // For example, {"label":"x","data":{...}} gives 0xfffffffe and the direct call.
        // {"data":{...}} keeps mask0 at -1 and goes through the defaults constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Drawer.Posts(
                label = label!!,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Drawer.Posts> = this.constructorRef ?:
                Drawer.Posts::class.java.getDeclaredConstructor(String::class.java,
                        PostData::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // data is checked again before the reflective call, so an object with no "data" key
            // still fails.
            val `instance` = localConstructor.newInstance(label, data_ ?:
                    throw Util.missingProperty("data_", "data", reader), mask0, null)
            return `instance` as Drawer.Posts
        }
    }


    override fun toJson(writer: JsonWriter, value_: Drawer.Posts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in the options list.
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("data")
        postDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
