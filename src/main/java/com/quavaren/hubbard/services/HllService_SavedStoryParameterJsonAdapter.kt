/*
 * Converts HllService.SavedStoryParameter to and from a JSON object whose single key is the
 * upper-case ID, mapped to the Int property id. fromJson reads the number through Moshi's
 * primitive-int adapter, ignores other keys, and requires ID to be present and non-null. toJson
 * writes the value back under ID.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SavedStoryParameterJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.SavedStoryParameter>() {
    /**
     * The match is exact, so a lower-case id key does not hit index 0 and is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID")

    /**
     * The adapter is for the primitive int type, so the value is read and written as a plain JSON
     * number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(HllService.SavedStoryParameter)"

    override fun fromJson(reader: JsonReader): HllService.SavedStoryParameter {
        reader.beginObject()
        var id: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    if (id == null) {
                        // A JSON null under ID throws here, naming the property as id and the key
                        // as ID.
                        throw Util.unexpectedNull("id", "ID", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The key never appeared, so there is no value to build the object with.
        if (id == null) {
            throw Util.missingProperty("id", "ID", reader)
        }
        return HllService.SavedStoryParameter(id)
    }

    override fun toJson(writer: JsonWriter, value: HllService.SavedStoryParameter?) {
        // Null input throws. Callers must use nullSafe() if they need to emit null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The upper-case key is written back, matching what fromJson accepts.
        writer.name("ID")
        this.intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
