/*
 * Converts between JSON objects and SavedStory values. fromJson gathers recognised keys into local
 * slots in any order, skips unknown keys, and builds the object after the closing brace. id,
 * title, link and date_saved_gmt are required and throw on a null value or when absent; only
 * image_url may be missing. When image_url is absent, construction goes through a cached
 * reflective constructor that applies the class default; otherwise the normal constructor runs.
 * toJson writes all five keys in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedStoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedStory>() {
    /**
     * selectName returns an index into this list, so the order here must match the numbered
     * branches in fromJson; reordering would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
        "link", "image_url", "date_saved_gmt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One adapter serves title, link and date_saved_gmt; the name passed here is only the first of
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    /**
     * The constructor is looked up once and reused. If two threads race, each looks it up and
     * stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SavedStory>? = null

    /**
     * 32 is the exact result length: 21 characters for the prefix, 10 for SavedStory and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SavedStory").append(')')
    }

    override fun fromJson(reader: JsonReader): SavedStory {
        var id: Int? = null
        var title: String? = null
        var link: String? = null
        var image: String? = null
        var dateSavedString: String? = null

        // Bit 3 is cleared once image_url has been read; otherwise the default for image is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, the name and its whole value, nested or not, are both
                    // consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here at once, while an absent key fails only after
                    // endObject. A repeated key overwrites, so the last value wins.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
                3 -> {
                    // Clears the bit even for an explicit null, so that null is kept rather than
                    // replaced by the default.
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    dateSavedString = stringAdapter.fromJson(reader)
                    if (dateSavedString == null) {
                        throw Util.unexpectedNull("dateSavedString", "date_saved_gmt", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 8.inv() is -9, every bit set but bit 3. mask starts at -1 and becomes -9 only when
        // image_url was read, so every argument is known and the constructor is called directly.
        // With no image_url it stays -1 and the reflective branch runs.
        if (mask == 8.inv()) {
            return SavedStory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader),
                image = image,
                dateSavedString = dateSavedString ?: throw Util.missingProperty("dateSavedString", "date_saved_gmt", reader)
            )
        } else {
            // The looked-up constructor takes the five properties, then an Int mask of which
            // parameters to default, then a marker argument.
            val localConstructor: Constructor<SavedStory> = this.constructorRef
                ?: SavedStory::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required fields are still checked for absence first. Mask -1 keeps the image bit
            // set, so the constructor substitutes its default for the null passed in that slot;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                link ?: throw Util.missingProperty("link", "link", reader),
                image,
                dateSavedString ?: throw Util.missingProperty("dateSavedString", "date_saved_gmt", reader),
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null. image_url is always named, and whether
     * a null image appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SavedStory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("date_saved_gmt")
        stringAdapter.toJson(writer, value_.dateSavedString)
        writer.endObject()
    }
}
