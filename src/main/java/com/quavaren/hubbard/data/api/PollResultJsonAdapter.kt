/*
 * Converts PollResult objects to and from a JSON object with the keys entry_count, field_data and
 * labels. Each value is handed to an adapter that is taken from the Moshi instance at
 * construction. fromJson matches keys through the precomputed options and keeps each value in a
 * local variable. It builds the PollResult only after endObject, so required-field errors surface
 * once the whole object is consumed. toJson writes all three keys, in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PollResultJsonAdapter(moshi: Moshi) : JsonAdapter<PollResult>() {
    /**
     * The order of the keys fixes the indexes that selectName returns: entry_count is 0,
     * field_data is 1 and labels is 2; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entry_count", "field_data", "labels")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "entries"
    )
    /**
     * This adapter is requested with an UnsafeHubbardType qualifier instance, so Moshi supplies
     * whichever adapter is registered for that annotation rather than the plain one for
     * PollResultFieldData.
     */
    private val fieldDataAdapter: JsonAdapter<PollResultFieldData?> =
        moshi.adapter(
            PollResultFieldData::class.java, setOf(UnsafeHubbardType()),
            "fieldData"
        )
    private val labelsAdapter: JsonAdapter<PollResultLabelWrapper?> =
        moshi.adapter(
            PollResultLabelWrapper::class.java,
            emptySet(), "labels"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PollResult {
        var entries: Int? = null
        var fieldData: PollResultFieldData? = null
        var labels: PollResultLabelWrapper? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for entry_count fails at once with a JsonDataException. A
                    // repeated key overwrites the earlier value, so the last one wins.
                    entries = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "entries", "entry_count", reader
                    )
                }
                1 -> fieldData = fieldDataAdapter.fromJson(reader)
                2 -> labels = labelsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing entry_count is detected only here, after the object has been read. A missing
        // field_data or labels key leaves that value null.
        return PollResult(
            entries ?: throw
            Util.missingProperty("entries", "entry_count", reader),
            fieldData, labels
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PollResult?) {
        // Only the top-level value is rejected here. Callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry_count")
        intAdapter.toJson(writer, value.entries)
        writer.name("field_data")
        fieldDataAdapter.toJson(writer, value.fieldData)
        writer.name("labels")
        labelsAdapter.toJson(writer, value.labels)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PollResult)"
    }
}
