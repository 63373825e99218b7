/*
 * Reads and writes Category as a JSON object with "category" and "incidents" keys, using Moshi's
 * String adapter and an Incidents adapter for the values. Both keys are mandatory: an explicit
 * null fails at once, while an absent key fails after the object closes. Unknown keys are skipped,
 * so extra fields in the input do not stop parsing.
 */
package com.quavaren.wtop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {
    /**
     * Positions 0 and 1 map to the when branches in fromJson, so reordering these names would swap
     * the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "incidents")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf(), "category")
    private val incidentsAdapter: JsonAdapter<Incidents> = moshi.adapter(Incidents::class.java,
            setOf(), "incidents")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Category").append(')') }

    override fun fromJson(reader: JsonReader): Category {
        var category: String? = null
        var incidents: Incidents? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    category = this.stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
                1 -> {
                    incidents = this.incidentsAdapter.fromJson(reader)
                    if (incidents == null) {
                        throw Util.unexpectedNull("incidents", "incidents", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missingProperty checks run in declaration order, so when both keys are absent the
        // exception names "category".
        return Category(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            incidents = incidents ?: throw Util.missingProperty("incidents", "incidents", reader)
        )
    }

    /**
     * Callers that need to write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Category?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        this.stringAdapter.toJson(writer, value.category)
        writer.name("incidents")
        this.incidentsAdapter.toJson(writer, value.incidents)
        writer.endObject()
    }
}
