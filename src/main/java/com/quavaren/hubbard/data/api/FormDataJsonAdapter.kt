/*
 * Maps FormData to a JSON object whose form_id and form_fields keys hold its id and fields, with
 * each field element read and written through the FormField adapter that Moshi supplies. Both keys
 * are required and non-null on read, and unknown keys are skipped.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("form_id", "form_fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * The element adapter for FormField comes from the same Moshi instance, so nested field
     * parsing follows whatever adapter is registered for that type.
     */
    private val listOfFormFieldAdapter: JsonAdapter<List<FormField>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FormField::class.java), emptySet(),
        "fields")

    override fun toString(): String = "GeneratedJsonAdapter(FormData)"

    override fun fromJson(reader: JsonReader): FormData {
        var id: String? = null
        var fields: List<FormField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "form_id", reader)
                // An empty array is accepted and gives an empty list; only a null or absent key
                // fails.
                1 -> fields = listOfFormFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
                    "form_fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormData(
            id = id ?: throw Util.missingProperty("id", "form_id", reader),
            fields = fields ?: throw Util.missingProperty("fields", "form_fields", reader)
        )
    }

    /**
     * Writes the Kotlin properties id and fields under the JSON keys form_id and form_fields, so
     * the output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: FormData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("form_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("form_fields")
        listOfFormFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
