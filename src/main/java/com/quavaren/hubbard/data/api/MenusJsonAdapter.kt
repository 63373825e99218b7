/*
 * Converts a JSON object with "main" and "help" arrays into Menus and back, and uses one list
 * adapter for both arrays. While reading, each key it finds clears one bit in a mask. If both bits
 * are cleared, Menus is built directly. Otherwise a constructor found by reflection takes the
 * mask, so the lists that were not read get Menus' own defaults. That constructor is looked up
 * once and then cached.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Menus>() {
    /**
     * selectName returns 0 for "main" and 1 for "help", and the branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("main", "help")

    private val listOfMenuItemAdapter: JsonAdapter<List<MenuItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java),
            emptySet(), "main")

    @Volatile
    private var constructorRef: Constructor<Menus>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Menus").append(')')
    }

    override fun fromJson(reader: JsonReader): Menus {
        var main: List<MenuItem>? = null
        var help: List<MenuItem>? = null
        // Every bit starts set. Bit 0 stands for main and bit 1 for help, and a set bit means that
        // value was not read. If only "main" is read, the mask is left at -2, so help is still
        // flagged for its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    main = listOfMenuItemAdapter.fromJson(reader)
                    if (main == null) {
                        throw Util.unexpectedNull("main", "main", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    help = listOfMenuItemAdapter.fromJson(reader)
                    if (help == null) {
                        throw Util.unexpectedNull("help", "help", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // The mask is -4 only when both low bits have been cleared, which means both keys were
        // present.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Menus(
                main = main!!,
                help = help!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Menus> = this.constructorRef ?:
                Menus::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                main,
                help,
                mask0,
                null
            )
        }
    }

    /**
     * Both lists are always written, in the fixed order main then help.
     */
    override fun toJson(writer: JsonWriter, value_: Menus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main")
        listOfMenuItemAdapter.toJson(writer, value_.main)
        writer.name("help")
        listOfMenuItemAdapter.toJson(writer, value_.help)
        writer.endObject()
    }
}
