/*
 * Converts FormField to and from a JSON object, taking per-type adapters from Moshi once at
 * construction and reusing them for every read and write. id, type, label and description are
 * required and must be non-null. customNameField, choices, inputs and poll_field_type may be
 * absent or null; either way they become null in the result, with no default values involved. The
 * choices list goes through the adapter registered for the UnsafeHubbardType qualifier rather than
 * the plain list adapter.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormField>() {
    /**
     * JSON keys mix naming styles, and some differ from the property names: inputs fills
     * pollInputs and poll_field_type fills pollFieldType. Each position here is the index of a
     * when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
        "label", "customNameField", "description", "choices", "inputs",
        "poll_field_type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val fieldTypeAdapter: JsonAdapter<FieldType> = moshi.adapter(FieldType::class.java,
        emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customNameField")

    /**
     * Passing the UnsafeHubbardType annotation makes Moshi look up the adapter registered for
     * List<FieldChoice> with that qualifier instead of the unqualified one.
     */
    private val nullableListOfFieldChoiceAtUnsafeHubbardTypeAdapter: JsonAdapter<List<FieldChoice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FieldChoice::class.java),
        setOf(UnsafeHubbardType()), "choices")

    private val nullableListOfPollInputAdapter: JsonAdapter<List<PollInput>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PollInput::class.java), emptySet(),
        "pollInputs")

    private val nullablePollFieldTypeAdapter: JsonAdapter<PollFieldType?> =
        moshi.adapter(PollFieldType::class.java, emptySet(), "pollFieldType")

    override fun toString(): String = "GeneratedJsonAdapter(FormField)"

    override fun fromJson(reader: JsonReader): FormField {
        var id: Int? = null
        var type: FieldType? = null
        var label: String? = null
        var customNameField: String? = null
        var description: String? = null
        var choices: List<FieldChoice>? = null
        var pollInputs: List<PollInput>? = null
        var pollFieldType: PollFieldType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, since each branch simply reassigns
            // its variable.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = fieldTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "label", reader)
                3 -> customNameField = nullableStringAdapter.fromJson(reader)
                // description uses the non-null string adapter, so unlike customNameField, a JSON
                // null here fails at once.
                4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                5 -> choices = nullableListOfFieldChoiceAtUnsafeHubbardTypeAdapter.fromJson(reader)
                6 -> pollInputs = nullableListOfPollInputAdapter.fromJson(reader)
                7 -> pollFieldType = nullablePollFieldTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The four required values throw if their keys never appeared. The four optional ones pass
        // through as read, so an absent key and an explicit null both give null.
        return FormField(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            customNameField = customNameField,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            choices = choices,
            pollInputs = pollInputs,
            pollFieldType = pollFieldType
        )
    }

    /**
     * Every key is written, including the optional ones. A null optional value is emitted as a
     * JSON null, which the writer may drop along with its key when serializeNulls is off.
     */
    override fun toJson(writer: JsonWriter, value_: FormField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        fieldTypeAdapter.toJson(writer, value_.type)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("customNameField")
        nullableStringAdapter.toJson(writer, value_.customNameField)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("choices")
        nullableListOfFieldChoiceAtUnsafeHubbardTypeAdapter.toJson(writer, value_.choices)
        writer.name("inputs")
        nullableListOfPollInputAdapter.toJson(writer, value_.pollInputs)
        writer.name("poll_field_type")
        nullablePollFieldTypeAdapter.toJson(writer, value_.pollFieldType)
        writer.endObject()
    }
}
